/*
 * Opens a plain URL connection, decodes the response stream into a Bitmap and disconnects in
 * finally. An I/O error is logged and gives null, as does a stream that BitmapFactory cannot
 * decode.
 */
package hook.mytvfun.mac;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

// Baixa uma imagem; null se não conseguir
public class MyTvFunMACDownloadBitmap {

    public static Bitmap downloadImage(String url) {
        HttpURLConnection urlConnection = null;
        try {
            // A null or malformed URL throws MalformedURLException, which is an IOException, so it
            // also returns null.
            urlConnection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = urlConnection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (IOException e) {
            Log.e("LEGEND", "Erro ao baixar imagem: " + url, e);
            return null;
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }
}
