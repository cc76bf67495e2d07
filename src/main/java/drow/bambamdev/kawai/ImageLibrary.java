/*
 * Maps a group key such as "a0" or "d10" to an array of drawable resource ids that are found at
 * runtime by name. getPictures picks a name prefix and a picture count for the key. addImage
 * builds the names prefix1…prefixN and resolves each one with Resources.getIdentifier against the
 * app package. getImageResId returns a fixed list of 44 compile-time drawable ids and does not
 * depend on getPictures.
 */
package drow.bambamdev.kawai;

import android.content.Context;
import android.content.res.Resources;

public class ImageLibrary {

    /**
     * Used only to reach resources and the package name. ContentActivity passes itself, so this
     * object should not outlive the activity.
     */
    private Context mContext;

    public ImageLibrary(Context context) {
        mContext = context;
    }

    /**
     * Builds a new 44-element array on each call, in the order xxx01 to xxx44.
     */
    public int[] getImageResId() {
        return new int[]{
                R.drawable.xxx01,
                R.drawable.xxx02,
                R.drawable.xxx03,
                R.drawable.xxx04,

                R.drawable.xxx05,
                R.drawable.xxx06,
                R.drawable.xxx07,
                R.drawable.xxx08,

                R.drawable.xxx09,
                R.drawable.xxx10,
                R.drawable.xxx11,
                R.drawable.xxx12,

                R.drawable.xxx13,
                R.drawable.xxx14,
                R.drawable.xxx15,
                R.drawable.xxx16,

                R.drawable.xxx17,
                R.drawable.xxx18,
                R.drawable.xxx19,
                R.drawable.xxx20,

                R.drawable.xxx21,
                R.drawable.xxx22,
                R.drawable.xxx23,
                R.drawable.xxx24,

                R.drawable.xxx25,
                R.drawable.xxx26,
                R.drawable.xxx27,
                R.drawable.xxx28,

                R.drawable.xxx29,
                R.drawable.xxx30,
                R.drawable.xxx31,
                R.drawable.xxx32,

                R.drawable.xxx33,
                R.drawable.xxx34,
                R.drawable.xxx35,

                R.drawable.xxx36,
                R.drawable.xxx37,
                R.drawable.xxx38,
                R.drawable.xxx39,

                R.drawable.xxx40,
                R.drawable.xxx41,
                R.drawable.xxx42,
                R.drawable.xxx43,
                R.drawable.xxx44
        };
    }

    /**
     * Keys are one of the letters a–d followed by 0–10, which makes 44 keys. For letter position L
     * (a=0 … d=3) and number n, the prefix is str[4*n + L], so each of the 44 prefixes is used
     * exactly once. For example, "c2" gives str[10] = "k", and with 21 pictures it resolves k1 to
     * k21.
     */
    int[] getPictures(String index) {
        // Holds 44 prefixes: a to z, then za to zr.
        String[] str = {
                "a",
                "b",
                "c",
                "d",
                "e",
                "f",
                "g",
                "h",
                "i",
                "j",
                "k",
                "l",
                "m",
                "n",
                "o",
                "p",
                "q",
                "r",
                "s",
                "t",
                "u",
                "v",
                "w",
                "x",
                "y",
                "z",
                "za",
                "zb",
                "zc",
                "zd",
                "ze",
                "zf",
                "zg",
                "zh",
                "zi",
                "zj",
                "zk",
                "zl",
                "zm",
                "zn",
                "zo",
                "zp",
                "zq",
                "zr"
        };
        // A switch on a null String throws NullPointerException.
        switch (index) {
            case "a0":
                return addImage(16, str[0], "drawable");
            case "a1":
                return addImage(20, str[4], "drawable");
            case "a2":
                return addImage(10, str[8], "drawable");
            case "a3":
                return addImage(20, str[12], "drawable");
            case "a4":
                return addImage(10, str[16], "drawable");
            case "a5":
                return addImage(10, str[20], "drawable");
            case "a6":
                return addImage(10, str[24], "drawable");
            case "a7":
                return addImage(10, str[28], "drawable");
            case "a8":
                return addImage(10, str[32], "drawable");
            case "a9":
                return addImage(20, str[36], "drawable");
            case "a10":
                return addImage(10, str[40], "drawable");
            case "b0":
                return addImage(20, str[1], "drawable");
            case "b1":
                return addImage(10, str[5], "drawable");
            case "b2":
                return addImage(10, str[9], "drawable");
            case "b3":
                return addImage(20, str[13], "drawable");
            case "b4":
                return addImage(10, str[17], "drawable");
            case "b5":
                return addImage(10, str[21], "drawable");
            case "b6":
                return addImage(10, str[25], "drawable");
            case "b7":
                return addImage(10, str[29], "drawable");
            case "b8":
                return addImage(9, str[33], "drawable");
            case "b9":
                return addImage(10, str[37], "drawable");
            case "b10":
                return addImage(10, str[41], "drawable");
            case "c0":
                return addImage(20, str[2], "drawable");
            case "c1":
                return addImage(10, str[6], "drawable");
            case "c2":
                return addImage(21, str[10], "drawable");
            case "c3":
                return addImage(10, str[14], "drawable");
            case "c4":
                return addImage(10, str[18], "drawable");
            case "c5":
                return addImage(20, str[22], "drawable");
            case "c6":
                return addImage(10, str[26], "drawable");
            case "c7":
                return addImage(10, str[30], "drawable");
            case "c8":
                return addImage(10, str[34], "drawable");
            case "c9":
                return addImage(20, str[38], "drawable");
            case "c10":
                return addImage(10, str[42], "drawable");
            case "d0":
                return addImage(20, str[3], "drawable");
            case "d1":
                return addImage(12, str[7], "drawable");
            case "d2":
                return addImage(11, str[11], "drawable");
            case "d3":
                return addImage(20, str[15], "drawable");
            case "d4":
                return addImage(11, str[19], "drawable");
            case "d5":
                return addImage(10, str[23], "drawable");
            case "d6":
                return addImage(9, str[27], "drawable");
            case "d7":
                return addImage(20, str[31], "drawable");
            case "d8":
                return addImage(20, str[35], "drawable");
            case "d9":
                return addImage(20, str[39], "drawable");
            case "d10":
                return addImage(10, str[43], "drawable");
        }
        // An unrecognised key returns null instead of an empty array.
        return null;
    }

    /**
     * Builds the names prefix1 to prefixN; for prefix "b" and num 3 it looks up b1, b2 and b3.
     */
    private int[] addImage(int num, String prefix, String xmlType) {
        int[] resIds = new int[num];
        for (int i = 0; i < resIds.length; i++) {
            Resources resources = mContext.getResources();
            // getIdentifier returns 0 when no drawable has that name, so a count larger than the
            // number of existing drawables leaves zeros at the end. num 0 gives an empty array,
            // and a negative num throws NegativeArraySizeException.
            resIds[i] = resources.getIdentifier(prefix + (i + 1), xmlType, mContext.getPackageName());
        }
        return resIds;
    }
}
