/*
 * Fetches a reseller's login-screen setup from a URL on a background thread, then on the main
 * thread either applies it or shows an error. doInBackground takes the URL and reseller code,
 * checks for HTTP 200 and parses the body as a JSON object, returning null on any error status or
 * caught exception. onPostExecute handles a reply with found equal to "1" in five steps: it copies
 * the text fields into static fields of MyTvFunMACSplash, starts a thread that downloads the three
 * slider images and the renewal QR code, saves the reseller code to a file, and opens
 * MyTvFunMACActivity, directly or after a dialog. Any other reply shows the server's message, and
 * a null result shows a fixed failure string.
 */
package hook.mytvfun.mac;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.example.boxapp_7.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class MyTvFunMACGet extends AsyncTask<String, Void, JSONObject> {
    /**
     * Written in doInBackground and read in onPostExecute; AsyncTask runs those in order, so the
     * value is set before the main-thread code uses it.
     */
    String codigoRevenda;
    /**
     * Used to build AlertDialogs and start activities, so it needs a context that can host a
     * dialog window, such as an Activity.
     */
    private Context mContext;

    MyTvFunMACGet(Context context) {
        mContext = context;
    }

    @Override
    protected JSONObject doInBackground(String... params) {
        // Callers must pass at least two parameters; with fewer, the index throws before the try
        // block, so nothing here catches it.
        String urlString = params[0];
        codigoRevenda = params[1];  // Codigo Revenda

        Log.i("LEGEND", "Iniciando solicitação...");
        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;
        try {
            URL url = new URL(urlString);
            urlConnection = (HttpURLConnection) url.openConnection();
            // Checking the status first means a non-200 reply returns null without reading the
            // body. onPostExecute then shows a failure message, with no navigation.
            int responseCode = urlConnection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                Log.e("LEGEND", "Erro na conexão. Código de resposta: " + responseCode);
                return null;
            }

            // Lines are re-joined with "\n", which JSON parsing treats as whitespace, so the added
            // trailing newline does no harm.
            InputStream inputStream = urlConnection.getInputStream();
            reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder buffer = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                buffer.append(line).append("\n");
            }

            String response = buffer.toString();
            Log.i("RESPONSE", "Resposta do servidor: " + response);

            // A body that is not a JSON object, such as an array or an HTML page, throws
            // JSONException, which is caught below and ends in a null result.
            return new JSONObject(response);

        } catch (IOException e) {
            Log.e("LEGEND", "Erro de conexão ou IO: ", e);
        } catch (JSONException e) {
            Log.e("LEGEND", "Erro ao interpretar JSON: ", e);
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.e("LEGEND", "Erro ao fechar BufferedReader: ", e);
                }
            }
        }
        // Reached only after one of the caught exceptions.
        return null;
    }

    @Override
    protected void onPostExecute(JSONObject result) {
        Log.i("LEGEND", "Solicitação recebida");
        if (result != null) {
            try {
                Log.i("LEGEND", "JSON recebido: " + result.toString());
                // getString turns a numeric value into text, so both "1" and 1 in the JSON match;
                // a missing "found" key jumps to the catch, which only logs, with no dialog and no
                // navigation.
                String found = result.getString("found");
                if (found.equals("1")) {
                    Log.i("LEGEND", "Dados encontrados no servidor.");
                    // All nine keys are read before any static field is written, so a missing key
                    // throws and leaves the earlier values in MyTvFunMACSplash untouched.
                    String qr_code_tela_login = result.getString("qr_code_tela_login");
                    String texto_acima_do_qr_code_login = result.getString("texto_acima_do_qr_code_login");
                    String logo_tela_de_login = result.getString("logo_tela_de_login");
                    String mensagem_ao_cliente = result.getString("mensagem_ao_cliente");
                    String qr_code_renovacao = result.getString("qr_code_renovacao");
                    String texto_acima_do_qr_code_renovacao = result.getString("texto_acima_do_qr_code_renovacao");
////////// SLIDERS DOWNLOAD //////////////////////////////////////////////////////////////////////////////////////////
                    String slider_1 = result.getString("slider1");
                    String slider_2 = result.getString("slider2");
                    String slider_3 = result.getString("slider3");
                    MyTvFunMACSplash.qr_code_renovacao = qr_code_renovacao;
///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
                    new Thread(() -> {
                        Log.i("DownloadThread", "Thread de download de imagens iniciada");
                        Bitmap slider1 = MyTvFunMACDownloadBitmap.downloadImage(slider_1);
                        if (slider1 != null) {
                            Log.i("DownloadThread", "Imagem slider1 baixada e armazenada com sucesso.");
                        } else {
                            Log.i("DownloadThread", "Falha ao baixar slider1.");
                        }

                        Bitmap slider2 = MyTvFunMACDownloadBitmap.downloadImage(slider_2);
                        if (slider2 != null) {
                            Log.i("DownloadThread", "Imagem slider2 baixada e armazenada com sucesso.");
                        } else {
                            Log.i("DownloadThread", "Falha ao baixar slider2.");
                        }

                        Bitmap slider3 = MyTvFunMACDownloadBitmap.downloadImage(slider_3);
                        if (slider3 != null) {
                            Log.i("DownloadThread", "Imagem slider3 baixada e armazenada com sucesso.");
                        } else {
                            Log.i("DownloadThread", "Falha ao baixar slider3.");
                        }

                        Bitmap qr_code_renovacao_img = MyTvFunMACDownloadBitmap.downloadImage(qr_code_renovacao);
                        if (qr_code_renovacao_img != null) {
                            Log.i("DownloadThread", "Imagem qr_code_renovacao baixada e armazenada com sucesso.");
                        } else {
                            Log.i("DownloadThread", "Falha ao baixar qr_code_renovacao.");
                        }

                        // Atualizar a UI após o download estar completo
                        new Handler(Looper.getMainLooper()).post(() -> {
                            MyTvFunMACHook.slider1 = slider1;
                            MyTvFunMACHook.slider2 = slider2;
                            MyTvFunMACHook.slider3 = slider3;
                            MyTvFunMACSplash.qr_code_renovacao_img = qr_code_renovacao_img;
                        });
                        Log.i("DownloadThread", "Thread de download de imagens finalizada.");
                    }).start();
//////////////////////////////////////////////////// SALVANDO OS VALORES ////////////////////////////////////////////
                    MyTvFunMACSplash.qr_code_tela_login = qr_code_tela_login;
                    MyTvFunMACSplash.texto_acima_do_qr_code_login = texto_acima_do_qr_code_login;
                    MyTvFunMACSplash.logo_tela_de_login = logo_tela_de_login;
                    MyTvFunMACSplash.mensagem_ao_cliente = mensagem_ao_cliente;
                    MyTvFunMACSplash.texto_acima_do_qr_code_renovacao = texto_acima_do_qr_code_renovacao;
                    MyTvFunMACSplash.codigo_revenda = codigoRevenda;

                    // The reseller code is saved under MyTvFunMACSplash.FILENAME before either
                    // navigation path runs.
                    MyTvFunMACActivity.saveToFile(mContext, MyTvFunMACSplash.FILENAME, codigoRevenda); // Cache do Codigo Revenda
/////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

                    // Se a mensagem for "Não definido!", não exibir o AlertDialog e continuar o fluxo
                    if (mensagem_ao_cliente.equals("Não definido!")) {
                        // Voltando para o Activity Principal se a mensagem for 'Não definido!'
                        Log.i("LEGEND", "Iniciando Activity Main");
                        Intent it = new Intent(mContext, MyTvFunMACActivity.class);
                        mContext.startActivity(it);
                        return;
                    }

                    // Se houver uma mensagem definida, podemos exibir em um AlertDialog
                    AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
                    alert.setMessage(mensagem_ao_cliente);
                    alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            Intent it = new Intent(mContext, MyTvFunMACActivity.class);
                            mContext.startActivity(it);
                        }
                    });
                    // The dialog can't be dismissed with Back, so the OK button is the only way on
                    // to MyTvFunMACActivity.
                    alert.setCancelable(false);
                    AlertDialog dialog = alert.create();
                    dialog.show();
                } else {
                    Log.w("LEGEND", "Nenhum dado encontrado no servidor.");
                    AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
                    // A missing "message" key throws JSONException, which is only logged, so no
                    // dialog appears.
                    alert.setMessage(result.getString("message"));
                    // With a null listener, OK just closes the dialog and the user stays on the
                    // current screen.
                    alert.setPositiveButton("OK", null);
                    alert.setCancelable(false);
                    AlertDialog dialog = alert.create();
                    dialog.show();
                }
            } catch (JSONException e) {
                Log.e("LEGEND", "Erro ao processar JSON: ", e);
            }
        } else {
            Log.e("LEGEND", "JSON recebido é nulo.");
            AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
            alert.setMessage(R.string.mytvfun_mac_falha_login);
            alert.setPositiveButton("OK", null);
            alert.setCancelable(false);
            alert.create().show();
        }
    }
}
