/*
 * Takes the Ethernet MAC, or the Wi-Fi MAC when Ethernet gives none, and fills the screen from the
 * static panel texts in MyTvFunMACSplash. It fetches the logo and QR images on a separate thread
 * and starts the login under a progress dialog. The static callbacks receive the activity and
 * write into its views. sucesso copies the account held in the static fields below into
 * IptvSettings, so those fields must be set before it runs, and then replaces this screen with the
 * app's splash.
 */
package hook.mytvfun.mac;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.boxapp_7.R;
import com.example.boxapp_7.view.activities.SplashActivity;
import com.example.iptvsdk.common.IptvSettings;
import com.example.iptvsdk.utils.NetworkUtils;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The login screen: this device's MAC with the panel's QR code, logo and texts. It logs in by MAC
 * and reseller code through MyTvFunMACLogin, which calls sucesso or showLogin and falha.
 */
public class MyTvFunMACActivity extends Activity {
    /**
     * Held statically so it stays reachable after onCreate returns; each onCreate replaces it.
     */
    public static ProgressDialog progressDialogInicial;

    /**
     * The panel account that sucesso writes into IptvSettings: user, password, API URL and sport
     * URL.
     */
    public static String username_do_dns;
    public static String senha_do_dns;
    public static String portal_do_dns;
    public static String url_do_futebol;
    public static Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mytvfun_mac_activity);

        // An empty text means eth0 is absent or unreadable, so wlan0 is tried next.
        String mac = NetworkUtils.getMacEthernet(this);
        if (mac.isEmpty()) {
            mac = NetworkUtils.getMacWifi(this);
        }
        ((TextView) findViewById(R.id.mytvfun_mac_endereco)).setText(getString(R.string.mytvfun_mac_endereco, mac));
        ((TextView) findViewById(R.id.mytvfun_mac_texto_qr)).setText(MyTvFunMACSplash.texto_acima_do_qr_code_login);

        ImageView logo = findViewById(R.id.mytvfun_mac_logo);
        ImageView qrCode = findViewById(R.id.mytvfun_mac_qr_code);
        // The URLs are read before the thread starts, so the download uses the values present at
        // this moment.
        String logoUrl = MyTvFunMACSplash.logo_tela_de_login;
        String qrCodeUrl = MyTvFunMACSplash.qr_code_tela_login;
        // Network access has to stay off the main thread. Both images download one after the other
        // and are posted back together. A failed download gives null, which leaves that image view
        // empty.
        new Thread(() -> {
            Bitmap logoImg = MyTvFunMACDownloadBitmap.downloadImage(logoUrl);
            Bitmap qrCodeImg = MyTvFunMACDownloadBitmap.downloadImage(qrCodeUrl);
            runOnUiThread(() -> {
                logo.setImageBitmap(logoImg);
                qrCode.setImageBitmap(qrCodeImg);
            });
        }).start();

        progressDialogInicial = ProgressDialog.show(this, null, getString(R.string.mytvfun_mac_conectando));
        // appendQueryParameter encodes its values, e.g. the MAC "AA:BB:CC:DD:EE:FF" becomes
        // "mac=AA%3ABB%3ACC%3ADD%3AEE%3AFF".
        String url = Uri.parse(getString(R.string.mac_panel_login_url)).buildUpon()
                .appendQueryParameter("mac", mac)
                .appendQueryParameter("codigo_revenda", MyTvFunMACSplash.codigo_revenda)
                .build().toString();
        new MyTvFunMACLogin(this).execute(url);
    }

    // Mostra a tela de login (fica oculta enquanto o login automático acontece)
    public static void showLogin(Activity activity) {
        activity.findViewById(R.id.mytvfun_mac_login).setVisibility(View.VISIBLE);
    }

    // Mostra a mensagem do painel e o QR code de renovação
    public static void falha(String mensagem, Activity activity) {
        ((TextView) activity.findViewById(R.id.mytvfun_mac_mensagem)).setText(mensagem);
        ((TextView) activity.findViewById(R.id.mytvfun_mac_texto_renovacao)).setText(MyTvFunMACSplash.texto_acima_do_qr_code_renovacao);
        ((ImageView) activity.findViewById(R.id.mytvfun_mac_qr_renovacao)).setImageBitmap(MyTvFunMACSplash.qr_code_renovacao_img);
    }

    // Passa a conta do painel ao SDK e abre o splash do app
    public static void sucesso(Activity activity) {
        Toast.makeText(activity, R.string.mytvfun_mac_sucesso, Toast.LENGTH_SHORT).show();
        // The account is stored before SplashActivity starts, because the splash loads the
        // catalogue with the account it finds in IptvSettings.
        IptvSettings settings = new IptvSettings(activity);
        settings.setUsername(username_do_dns);
        settings.setPassword(senha_do_dns);
        settings.setApiUrl(portal_do_dns);
        settings.setSportUrl(url_do_futebol);
        activity.startActivity(new Intent(activity, SplashActivity.class));
        // finish takes the login screen off the back stack, so back from the app does not return
        // here.
        activity.finish();
    }

    public static void saveToFile(Context context, String filename, String content) {
        // MODE_PRIVATE replaces any earlier file with this name. getBytes uses the default
        // charset, UTF-8 on Android. A write error is only logged.
        try (FileOutputStream out = context.openFileOutput(filename, Context.MODE_PRIVATE)) {
            out.write(content.getBytes());
        } catch (IOException e) {
            Log.e("LEGEND", "Erro ao salvar " + filename, e);
        }
    }
}
