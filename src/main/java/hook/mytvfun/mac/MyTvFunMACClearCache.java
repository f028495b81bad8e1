package hook.mytvfun.mac;

import android.content.Context;

import java.io.File;

// Limpa os dados em cache do app: o código de revenda salvo e a pasta de cache
public class MyTvFunMACClearCache {

    public static void clearAppData(Context context) {
        context.deleteFile(MyTvFunMACSplash.FILENAME);
        deleteDir(context.getCacheDir());
    }

    private static void deleteDir(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                deleteDir(file);
            }
            file.delete();
        }
    }
}
