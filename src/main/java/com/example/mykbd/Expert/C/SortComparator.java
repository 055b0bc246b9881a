package com.example.mykbd.Expert.C;

import com.example.mykbd.Expert.M.Person;

import java.util.Comparator;

/** A to Z by the header word, "#" last; names of one letter keep their order. */
public class SortComparator implements Comparator<Person> {
    @Override
    public int compare(Person a, Person b) {
        String x = a.getHeaderWord(), y = b.getHeaderWord();
        if (x.equals(y)) {
            return 0;
        }
        if (x.equals("#")) {
            return 1;
        }
        if (y.equals("#")) {
            return -1;
        }
        return x.compareTo(y);
    }
}
