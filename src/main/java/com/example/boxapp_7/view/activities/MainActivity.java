/*
 * Runs the home screen, which has a side menu, a search keyboard, a leave-confirmation modal and a
 * central content area whose fragment is swapped by menu choice. Fragments call back through the
 * MainActivityListener methods to switch content, open or close the menu, show a header for the
 * focused stream or open a detail screen. The model's modal, menu and keyboard flags drive both
 * key handling and the pre-draw focus listener, which puts focus on the top visible layer when it
 * lands on a view without an id. The saved row, column and last stream id in the "app" preferences
 * are cleared on every menu choice, and lastStreamId is written again when details open.
 */
package com.example.boxapp_7.view.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.example.boxapp_7.R;
import com.example.boxapp_7.databinding.ActivityMainBinding;
import com.example.boxapp_7.listener.MainActivityListener;
import com.example.boxapp_7.listener.MenuListener;
import com.example.boxapp_7.models.activities.MainActivityModel;
import com.example.boxapp_7.view.fragment.MainContentFragment;
import com.example.boxapp_7.view.fragment.SearchContentFragment;
import com.example.iptvsdk.common.centerContent.CenterContent;
import com.example.iptvsdk.data.models.tmdb.PostersItem;
import com.example.iptvsdk.data.models.xtream.seriesInfo.Info;
import com.example.iptvsdk.services.SeriesService;
import com.example.iptvsdk.services.StreamService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

public class MainActivity extends BaseActivity implements MainActivityListener {
    /**
     * Opened in onCreate on the "app" file; openDetails writes lastStreamId through it.
     */
    private SharedPreferences sharedPreferences;
    private ActivityMainBinding binding;
    private MainActivityModel model;
    private CenterContent centerContent;
    /**
     * Bound to the looper of the thread that creates the activity; the pending delayed load is
     * kept in loadDetailsRunnable so a newer call can cancel it.
     */
    private Handler loadDetailsHandler = new Handler();
    private Runnable loadDetailsRunnable;
    private StreamService streamService;
    private SeriesService seriesService;
    /**
     * Holds the last type passed to onMenuClick, including "leave". focusOnMenu reads it to pick
     * the menu entry to focus. It starts as "movie_series" to match the first fragment shown.
     */
    private String currentType = "movie_series";
    private int firstStreamId = -1;
    /**
     * Counts the checks made by waitMenuFocus for the current menu opening; focusOnMenu resets it
     * to zero.
     */
    private int menuFocusRetries = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = getSharedPreferences("app", MODE_PRIVATE);

        streamService = new StreamService(this,false);
        seriesService = new SeriesService(this);

        // The layout must be bound before the model is attached and before setupContent and
        // listenFocus, since both reach views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        model = new MainActivityModel(this);
        binding.setModel(model);

        setupContent();
        listenFocus();
    }

    private void listenFocus() {
        // Runs before every frame but acts only when the focused view differs from lastFocused, so
        // each focus move is handled once.
        ViewTreeObserver.OnPreDrawListener focusListener = new ViewTreeObserver.OnPreDrawListener() {
            private View lastFocused;

            @Override
            public boolean onPreDraw() {
                View focused = getCurrentFocus();
                if (focused != null && focused != lastFocused) {
                    int id = focused.getId();
                    try {
                        // getResourceEntryName throws for ids with no resource entry, NO_ID
                        // included, so the catch logs the raw number instead.
                        String name = getResources().getResourceEntryName(id);
                        Log.d("Focus", "Foco em: " + name);
                    } catch (Exception e) {
                        Log.d("Focus", "Foco em: " + id);
                    }

                    // Focus is moved to the topmost visible layer, checked in the order modal,
                    // menu, keyboard, content.
                    if(id == View.NO_ID){
                        if(model.getShowLeaveModal()){
                            binding.modalExists.btnNo.btnNo.requestFocus();
                        }else if(model.getMenuOpened()){
                            binding.menu.menuHome.requestFocus();
                        }else if(model.getShowSearchKeybord()){
                            binding.menu.keyboard.letterA.key.requestFocus();
                        }else{
                            binding.content.requestFocus();
                        }
                    }else{
                        // If focus lands on a real view while the leave modal is shown, it is
                        // pulled back to No unless No or Yes already holds it, which keeps focus
                        // inside the modal.
                        if(model.getShowLeaveModal()){
                            if(!binding.modalExists.btnNo.btnNo.hasFocus() && !binding.modalExists.btnYes.btnYes.hasFocus()){
                                binding.modalExists.btnNo.btnNo.requestFocus();
                            }
                        }
                    }

                    // Stored after handling, so a view focused by the requests above counts as a
                    // new change on the next frame and is checked again.
                    lastFocused = focused;
                }



                // Returning true lets the frame draw.
                return true;
            }
        };

        // Attached to the decor view's tree so it sees focus changes in every layer of the window.
        getWindow()
                .getDecorView()
                .getViewTreeObserver()
                .addOnPreDrawListener(focusListener);

    }


    private void setupContent(){
        // The first fragment shown is "movie_series", which matches the starting value of
        // currentType.
        centerContent = new CenterContent(this, R.id.content, MainContentFragment.newInstance("movie_series",this));

        centerContent.addFragment("movie_series", MainContentFragment.newInstance("movie_series",this));
        centerContent.addFragment("movie", MainContentFragment.newInstance("movie",this));
        centerContent.addFragment("series", MainContentFragment.newInstance("series",this));
        centerContent.addFragment("kids", MainContentFragment.newInstance("kids",this));
        centerContent.addFragment("kids", MainContentFragment.newInstance("kids",this));
        centerContent.addFragment("favorites", MainContentFragment.newInstance("favorites",this));
    }

    @Override
    public void onMenuClick(String type) {
        // Stored before the switch, so "leave" or an unlisted type also becomes currentType.
        // focusOnMenu then falls back to the home entry.
        currentType = type;
        switch (type){
            case "movie_series":
            case "movie":
            case "series":
            case "kids":
            case "favorites":
                // Each choice passes a new fragment instance for the type.
                centerContent.changeFragement(MainContentFragment.newInstance(type,this));
                break;
            case "leave":
                showLeaveModal();
                break;

        }

        // Runs for every type, so the saved grid position and last stream are dropped whenever a
        // menu entry is chosen.
        removerColumnsSaved();
    }

    private void removerColumnsSaved(){
        SharedPreferences sharedPreferences = getSharedPreferences("app", MODE_PRIVATE);
        sharedPreferences.edit()
                .remove("currentRow")
                .remove("currentColumn")
                .remove("lastStreamId")
                .apply();
    }

    /**
     * Debounces header loads. A first-stream call waits 500 ms and is replaced by any newer
     * call, so only the last one fetches. Calls with isFirstStream false load at once.
     */
    @Override
    public void loadDetails(String type, int streamId, boolean isFirstStream) {

        // Any pending delayed load is cancelled first, even when this call runs at once, so an
        // immediate load also drops a queued first-stream load.
        if (loadDetailsRunnable != null) {
            loadDetailsHandler.removeCallbacks(loadDetailsRunnable);
        }
        if (isFirstStream) {
            loadDetailsRunnable = () -> {
                // Re-enters with isFirstStream false, so after 500 ms it takes the immediate
                // branch below.
                loadDetails(type, streamId, false);
            };

            loadDetailsHandler.postDelayed(loadDetailsRunnable, 500);
            return;
        }

        // The header is cleared before fetching, so the previous title and logo don't stay while
        // new info loads. Types other than movie and series leave it empty.
        model.setLogoCurrentStream("");
        model.setCurrentStream("", "", "", "", "");

        if (type.equals("movie")) {
            streamService.getMovieInfo(streamId)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(movieInfo -> {
                        // The meta line joins year, genre and duration with " | ". For example,
                        // "2020", "Drama" and "120" give "2020 | Drama | 120". The backdrop is the
                        // first entry, or "" when the list is null or empty.
                        model.setCurrentStream(movieInfo.getName(), "", String.format(Locale.getDefault(), "%s | %s | %s", movieInfo.getYear(), movieInfo.getGenre(), movieInfo.getDuration()), movieInfo.getPlot(), (movieInfo.getBackdropPath() != null && movieInfo.getBackdropPath().size() != 0) ? movieInfo.getBackdropPath().get(0) : "");

                        // The logo needs a second request by the TMDB id, which is skipped when
                        // the id is null.
                        if(movieInfo.getTmdbId() != null) {
                            streamService.getMovieImages(movieInfo.getTmdbId())
                                    .subscribeOn(Schedulers.computation())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doOnSuccess(movieImage -> {
                                        if(movieImage.getLogos() != null && movieImage.getLogos().size() > 0 ) {
                                            // When several logos exist, the last URL in the list
                                            // is used.
                                            Optional<String> lastLogo = Stream.of(movieImage.getLogos()).map(PostersItem::getImageUrl).findLast();
                                            if(lastLogo.isPresent()){
                                                model.setLogoCurrentStream(lastLogo.get());
                                            }

                                        }
                                    })
                                    .doOnError(throwable -> {
                                        Log.e("MainActivity", "loadDetails: ", throwable);

                                    }).subscribe();
                        }

                    })
                    .doOnError(throwable -> {
                        Log.e("MainActivity", "loadDetails: ", throwable);

                    })
                    .subscribe();
        } else if (type.equals("series")) {

            seriesService.getSeriesInfo(streamId)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(seriesInfo -> {
                        Info info = seriesInfo.getInfo();
                        // Same header layout as for movies, but the runtime gets a " min" suffix.
                        // For example, "2019", "Drama" and "45" give "2019 | Drama | 45 min". No
                        // logo request is made for series.
                        model.setCurrentStream(info.getName(), "", String.format(Locale.getDefault(), "%s | %s | %s min", info.getYear(), info.getGenre(), info.getEpisodeRunTime()), info.getPlot(), (info.getBackdropPath() != null && info.getBackdropPath().size() != 0) ? info.getBackdropPath().get(0) : "");


                    })
                    .doOnError(throwable -> {
                        Log.e("MainActivity", "loadDetails: ", throwable);

                    })
                    .subscribe();
        }
    }

    @Override
    public void focusOnMenu() {
        // Opens the menu, then focuses the entry for currentType. Kids, favorites, leave and any
        // other type fall back to the home entry.
        model.setMenuOpened(true);

        ConstraintLayout constraintLayout = binding.menu.menuHome;

        if(currentType != null) {
            switch (currentType) {
                case "movie_series":
                    constraintLayout = binding.menu.menuHome;
                    break;
                case "movie":
                    constraintLayout = binding.menu.menuMovies;
                    break;
                case "series":
                    constraintLayout = binding.menu.menuSeries;
                    break;
            }
        }
        menuFocusRetries = 0;
        // Focus is not requested directly; waitMenuFocus polls until the entry reports itself
        // focusable.
        waitMenuFocus(constraintLayout);
    }

    private void waitMenuFocus(View view){
        new Handler().postDelayed(() -> {
            // Each retry waits two 100 ms delays, so checks run about 200 ms apart. After 400
            // retries of one opening it stops without focusing.
            if(!view.isFocusable()) {
                menuFocusRetries++;
                if (menuFocusRetries <= 400) {
                    Log.d("MainActivity", "waitMenuFocus: " + menuFocusRetries);
                    new Handler().postDelayed(() -> {
                        waitMenuFocus(view);
                    }, 100);
                }
            }else{
               view.requestFocus();
            }

        },100);

    }

    @Override
    public void onLoadContentCloseMenu() {
        // Closing the menu and focusing the content container together hand key control back to
        // the fragment.
        model.setMenuOpened(false);
        binding.content.requestFocus();
    }

    @Override
    public void menuSelected(String type) {
        // The keyboard shows only for the "search" entry; any other selection hides it.
        model.setShowSearchKeybord(type.equals("search"));
    }

    @Override
    public void onSearchQuery(String query) {
        // Each query replaces the content area with a new search fragment.
        centerContent.changeFragement(SearchContentFragment.newInstance(query,this));
    }

    @Override
    public void closeApp() {
        finish();
        System.exit(0);
    }

    @Override
    public void menuOpened(boolean isOpened) {
        // The menu state is forwarded only when the current fragment implements MenuListener;
        // other fragments ignore it.
        if(centerContent.getCurrentFragment() instanceof MenuListener){
            ((MenuListener)centerContent.getCurrentFragment()).openMenu(isOpened);
        }
    }

    @Override
    public void openDetails(String type, int streamId) {

        // Written with apply, so the save happens asynchronously; removerColumnsSaved clears it on
        // the next menu choice.
        sharedPreferences.edit().putInt("lastStreamId", streamId).apply();
        // Any type other than "movie" opens SeriesActivity.
        Intent intent = new Intent(this, type.equals("movie") ? MoviesActivity.class : SeriesActivity.class);
        intent.putExtra("id", streamId);
        startActivity(intent);


    }

    /**
     * Right closes the open menu when the keyboard is hidden. From the search entry it jumps to
     * the first key and returns false, so the event is reported as unhandled. Back and Escape
     * close the top layer, first the modal and then the menu, or else open the leave modal, and
     * they always consume the key.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_DPAD_RIGHT){
            if(model.getMenuOpened() && !model.getShowSearchKeybord()){
                model.setMenuOpened(false);
                return true;
            }else if(binding.menu.menuSearch.hasFocus()){
                binding.menu.keyboard.letterA.key.requestFocus();
                return false;
            }
        }else if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_ESCAPE) {
            if(model.getShowLeaveModal()){
                model.setShowLeaveModal(false);
                return true;
            }else if(model.getMenuOpened()){
                model.setMenuOpened(false);
                return true;
            }else{
                showLeaveModal();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Focus is requested at once and again after 1000 ms. The second request runs only if the
     * modal is still shown, so closing it within that second leaves focus alone.
     */
    private void showLeaveModal() {
        model.setShowLeaveModal(true);
        binding.modalExists.btnNo.btnNo.requestFocus();

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if(model.getShowLeaveModal()) {
                binding.modalExists.btnNo.btnNo.requestFocus();
            }
        }, 1000);


    }
}
