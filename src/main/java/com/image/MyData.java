/*
 * Holds static sample data as two public, mutable arrays shared by the whole process: eight names
 * and a longer array of drawable resource ids.
 */
package com.image;

import com.apps.pondybikes.R;

public class MyData {
    /**
     * Eight names; for i from 0 to 7, nameArray[i] lines up with drawableArray[i].
     */
    public static String[] nameArray = {"Gas", "Insurance", "Electronics", "Other Services", "otther","welcome","not","well"};
    /**
     * Holds 56 ids, one eight-id run repeated seven times, so drawableArray[i] equals
     * drawableArray[i + 8]; pairing with nameArray by index works only below nameArray.length,
     * which is 8.
     */
    public static Integer[] drawableArray = {
            R.drawable.heart,
            R.drawable.insurance,
            R.drawable.cba,
            R.drawable.carmake,
            R.drawable.cba,
            R.drawable.cba,
            R.drawable.carmake,
            R.drawable.cba,
            R.drawable.heart,
            R.drawable.insurance,
            R.drawable.cba,
            R.drawable.carmake,
            R.drawable.cba,
            R.drawable.cba,
            R.drawable.carmake,
            R.drawable.cba,
            R.drawable.heart,
            R.drawable.insurance,
            R.drawable.cba,
            R.drawable.carmake,
            R.drawable.cba,
            R.drawable.cba,
            R.drawable.carmake,
            R.drawable.cba,
            R.drawable.heart,
            R.drawable.insurance,
            R.drawable.cba,
            R.drawable.carmake,
            R.drawable.cba,
            R.drawable.cba,
            R.drawable.carmake,
            R.drawable.cba,
            R.drawable.heart,
            R.drawable.insurance,
            R.drawable.cba,
            R.drawable.carmake,
            R.drawable.cba,
            R.drawable.cba,
            R.drawable.carmake,
            R.drawable.cba,
            R.drawable.heart,
            R.drawable.insurance,
            R.drawable.cba,
            R.drawable.carmake,
            R.drawable.cba,
            R.drawable.cba,
            R.drawable.carmake,
            R.drawable.cba,
            R.drawable.heart,
            R.drawable.insurance,
            R.drawable.cba,
            R.drawable.carmake,
            R.drawable.cba,
            R.drawable.cba,
            R.drawable.carmake,
            R.drawable.cba
    };
}
