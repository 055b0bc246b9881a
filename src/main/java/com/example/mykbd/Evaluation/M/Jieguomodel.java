/*
 * Holds a result as nested data: a data block with a figure list of letter and integer score pairs
 * and a character list of name and content pairs.
 */
package com.example.mykbd.Evaluation.M;

import java.util.List;

public class Jieguomodel {
    private String code;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<FigureBean> figure;
        private List<CharacterBean> character;

        public List<FigureBean> getFigure() {
            return figure;
        }

        public List<CharacterBean> getCharacter() {
            return character;
        }

        public static class FigureBean {
            private String letter;
            /**
             * An int, so a score that was never filled reads as 0 rather than null.
             */
            private int score;

            public String getLetter() {
                return letter;
            }

            public int getScore() {
                return score;
            }
        }

        public static class CharacterBean {
            private String name;
            private String content;

            public String getName() {
                return name;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
