package hook.mytvfun.mac;

import android.graphics.Bitmap;

/**
 * The slider images the reseller panel names, downloaded by MyTvFunMACGet.
 */
public class MyTvFunMACHook {
    public static Bitmap slider1;
    public static Bitmap slider2;
    public static Bitmap slider3;
}
