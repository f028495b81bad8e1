package com.example.iptvsdk.utils;

import android.text.TextUtils;

import java.util.Locale;

/**
 * Tells kids and adult content apart by terms in its name (case is ignored).
 */
public class ParentalUtils {
    private static final String[] KIDS_TERMS = {"kids", "infantil", "criança", "crianças", "desenho", "children", "cartoon"};
    private static final String[] ADULTS_TERMS = {"adult", "adulto", "xxx", "+18", "18+"};

    public static boolean hasKidsTerms(String name) {
        return hasTerms(name, KIDS_TERMS);
    }

    public static boolean hasAdultTerms(String name) {
        return hasTerms(name, ADULTS_TERMS);
    }

    /**
     * The adult terms as one text, e.g. "adult,adulto,xxx,+18,18+".
     */
    public static String getAdultsTermsCommaSeparated() {
        return TextUtils.join(",", ADULTS_TERMS);
    }

    private static boolean hasTerms(String name, String[] terms) {
        if (name == null) return false;
        String lower = name.toLowerCase(Locale.ROOT);
        for (String term : terms) {
            if (lower.contains(term)) return true;
        }
        return false;
    }
}
