package com.solranex.util;

import android.text.InputFilter;
import android.text.Spanned;

// больше информации о фильтре можно найти на документации по Character.getType()
// фильтр отклоняет ввод, содержащий суррогатные символы или прочие символы (OTHER_SYMBOL)
public class CharacterTypeFilter implements InputFilter {

    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The check goes per UTF-16 unit, so both halves of a pair show up as SURROGATE. Any
        // OTHER_SYMBOL or surrogate rejects the whole inserted range, while null keeps the input
        // unchanged.
        for (int i = start; i < end; i++) {
            int type = Character.getType(source.charAt(i));

            if (type == Character.OTHER_SYMBOL) {
                return "";
            } else if (type == Character.SURROGATE) {
                return "";
            }
        }
        return null;
    }
}
