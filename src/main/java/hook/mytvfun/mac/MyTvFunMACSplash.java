/*
 * On create it chooses the reseller code, with the first line of the saved file taking precedence
 * over the bundled resource. It adds the code as an encoded query parameter to the settings URL
 * and passes both the URL and the code to MyTvFunMACGet.
 */
package hook.mytvfun.mac;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.example.boxapp_7.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The launcher: reads the reseller code (cached file, else the app's setting) and asks the panel
 * for its settings through MyTvFunMACGet, which opens MyTvFunMACActivity.
 */
public class MyTvFunMACSplash extends Activity {
    /**
     * MyTvFunMACClearCache deletes this file, so the next launch falls back to the bundled code.
     */
    public static final String FILENAME = "codigo_revenda.txt";

    /**
     * Panel settings kept in static fields for MyTvFunMACActivity to read; each is null until
     * assigned.
     */
    public static String qr_code_tela_login;
    public static String texto_acima_do_qr_code_login;
    public static String logo_tela_de_login;
    public static String mensagem_ao_cliente;
    public static String qr_code_renovacao;
    public static Bitmap qr_code_renovacao_img;
    public static String texto_acima_do_qr_code_renovacao;
    public static String codigo_revenda;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mytvfun_mac_splash);

        String codigo;
        // On a first launch the file is missing, and FileNotFoundException, an IOException,
        // selects the resource code. An empty file makes readLine return null, and that null is
        // kept.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(openFileInput(FILENAME)))) {
            codigo = reader.readLine(); // Cache do Codigo Revenda
        } catch (IOException e) {
            codigo = getString(R.string.mac_reseller_code);
        }

        String url = Uri.parse(getString(R.string.mac_panel_settings_url)).buildUpon()
                .appendQueryParameter("codigo_revenda", codigo)
                .build().toString();
        new MyTvFunMACGet(this).execute(url, codigo);
    }
}
