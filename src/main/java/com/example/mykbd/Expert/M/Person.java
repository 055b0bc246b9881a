/*
 * Holds one expert of the A–Z list and computes its header letter once, in the constructor, from
 * the first character of the name.
 */
package com.example.mykbd.Expert.M;

import java.nio.charset.Charset;

/** One expert of the A–Z list; the header word is the pinyin initial of the name ("#" when it has none). */
public class Person {
    // GB2312 orders its first-level characters by pinyin: the code where each initial starts
    private static final int[] QIDIAN = {45217, 45253, 45761, 46318, 46826, 47010, 47297, 47614, 48119, 49062, 49324,
            49896, 50371, 50614, 50622, 50906, 51387, 51446, 52218, 52698, 52980, 53689, 54481, 55290};
    /**
     * 23 letters with no I, U or V; letter i covers codes from QIDIAN[i] up to but not including
     * QIDIAN[i + 1], which is why QIDIAN has one more entry.
     */
    private static final String ZIMU = "ABCDEFGHJKLMNOPQRSTWXYZ";

    private String name;
    private String head_img;
    private String id;
    private String user_id;
    private String expert_info;
    private String headerWord;

    public Person(String name, String head_img, String id, String user_id, String expert_info) {
        this.name = name;
        this.head_img = head_img;
        this.id = id;
        this.user_id = user_id;
        this.expert_info = expert_info;
        this.headerWord = shouzimu(name);
    }

    public String getName() {
        return name;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getId() {
        return id;
    }

    public String getExpert_info() {
        return expert_info;
    }

    public String getHeaderWord() {
        return headerWord;
    }

    private static String shouzimu(String name) {
        if (name == null || name.isEmpty()) {
            return "#";
        }
        // A Latin first letter is used directly after upper-casing, so "li" gives "L".
        char c = Character.toUpperCase(name.charAt(0));
        if (c >= 'A' && c <= 'Z') {
            return String.valueOf(c);
        }
        byte[] b = name.substring(0, 1).getBytes(Charset.forName("GB2312"));
        // The two GB2312 bytes form one big-endian number: bytes 0xB0 0xA1 give 176 × 256 + 161 =
        // 45217, the first start, so "A". Fewer than two bytes give 0, which matches no range.
        int code = b.length < 2 ? 0 : ((b[0] & 0xff) << 8) | (b[1] & 0xff);
        for (int i = 0; i < ZIMU.length(); i++) {
            if (code >= QIDIAN[i] && code < QIDIAN[i + 1]) {
                return ZIMU.substring(i, i + 1);
            }
        }
        // Codes below the first start, at or above the last, or otherwise unmatched get "#", which
        // SortComparator places last.
        return "#";
    }
}
