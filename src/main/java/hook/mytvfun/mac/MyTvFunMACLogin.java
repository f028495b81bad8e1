/*
 * Sends a login request to the URL in params[0] on a background thread and parses the reply as
 * JSON, returning null on any IO or parse error. On the main thread, onPostExecute first dismisses
 * MyTvFunMACActivity's initial progress dialog. A null result, a missing key or a "status" of
 * "failed" returns the user to the login screen with a failure message, and "failed" also clears
 * app data. Otherwise the credentials, portal and football URL go into static fields of
 * MyTvFunMACActivity, a trial notice may be shown, and sucesso is called.
 */
package hook.mytvfun.mac;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.example.boxapp_7.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

// Classe para fazer a requisição HTTP
public class MyTvFunMACLogin extends AsyncTask<String, Void, JSONObject> {
    /**
     * Must be an Activity: onPostExecute casts it to Activity on every path, and any other context
     * throws ClassCastException.
     */
    private Context mContext;

    MyTvFunMACLogin(Context context) {
        mContext = context;
    }

    @Override
    protected JSONObject doInBackground(String... params) {
        String urlString = params[0];
        try {
            URL url = new URL(urlString);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            try {
                // HttpURLConnection throws IOException here for HTTP error statuses, so those end
                // up as a null result, which shows the login screen with a failure message.
                InputStream in = urlConnection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder result = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    result.append(line).append("\n");
                }
                // The reader is closed only when the body is read fully; the connection is
                // disconnected in the finally block either way.
                reader.close();
                return new JSONObject(result.toString());
            } finally {
                urlConnection.disconnect();
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
    @Override
    protected void onPostExecute(JSONObject result) {
        // progressDialogInicial must be set before this task finishes; it is dismissed before any
        // branch is taken.
        MyTvFunMACActivity.progressDialogInicial.dismiss(); // Remove a ProgressDialog inicial
        // A null result (no answer, or not JSON) shows the login screen with a failure message.
        if (result == null) {
            MyTvFunMACActivity.showLogin((Activity) mContext);
            MyTvFunMACActivity.falha(mContext.getString(R.string.mytvfun_mac_falha_login), (Activity) mContext);
        } else {
            try {
                // The value is compared as text whatever its JSON type. Only "failed" counts as
                // failure, so any other status, for example "ok", takes the success branch and
                // then needs every success key.
                if (result.get("status").toString().equals("failed")) {
                    MyTvFunMACActivity.showLogin((Activity) mContext);
                    MyTvFunMACActivity.falha(result.get("message").toString(),(Activity) mContext);
                    // App data is cleared after the failure message has been requested.
                    MyTvFunMACClearCache.clearAppData(mContext);
                } else {
                    String username = result.get("username").toString();
                    String password = result.get("password").toString();
                    String portal = result.get("portal").toString();
                    String url_do_futebol = result.get("url_do_futebol").toString();

                    // All five keys are read before any static field is written, so a missing
                    // "isTeste" jumps to the catch and leaves the stored credentials unchanged.
                    String isTeste = result.get("isTeste").toString();
                    if(isTeste.equals("1")) { // Se existir 1 mostra Toast de Aviso de Teste
                        Toast.makeText(mContext,"Bem Vindo, foi gerado um teste gratis com duração de 24 horas! Aproveite", Toast.LENGTH_LONG).show();
                    }
                    Log.i("LEGEND","-> Definindo Username do DNS para: "+username);
                    MyTvFunMACActivity.username_do_dns = username;
                    Log.i("LEGEND","-> Definindo Senha do DNS");
                    MyTvFunMACActivity.senha_do_dns = password;
                    Log.i("LEGEND","-> Definindo Portal do DNS para: "+portal);
                    MyTvFunMACActivity.portal_do_dns = portal;
                    MyTvFunMACActivity.url_do_futebol = url_do_futebol;

                    // The context is stored before sucesso is called, so it is already updated
                    // when sucesso runs.
                    MyTvFunMACActivity.context = mContext; // Atualizando Context

                    // Mostrar mensagem de sucesso
                    MyTvFunMACActivity.sucesso((Activity) mContext);
                }
            } catch (JSONException e) {
                // A missing key shows the login screen with a failure message.
                MyTvFunMACActivity.showLogin((Activity) mContext);
                MyTvFunMACActivity.falha(mContext.getString(R.string.mytvfun_mac_falha_login), (Activity) mContext);
            }
        }
    }
}
