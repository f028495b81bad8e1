/*
 * Shows a vertical list of category rows, each holding a horizontal list of streams of one content
 * type, built through ListStreamsCategories on view creation and again on every resume. Stream
 * cells report to the MainActivityListener. The first cell bound loads its details and closes the
 * menu, focus loads details, a click opens them, and left at column zero moves focus to the menu.
 * Clicks store the row and column in the "app" shared preferences. A pre-draw listener reads them
 * back to scroll to and select that cell, then deletes the keys so the restore happens once.
 */
package com.example.boxapp_7.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.boxapp_7.App;
import com.example.boxapp_7.R;
import com.example.boxapp_7.databinding.FragmentMainContentBinding;
import com.example.boxapp_7.databinding.ItemCategoryMainListBinding;
import com.example.boxapp_7.databinding.ItemStreamMainListBinding;
import com.example.boxapp_7.listener.MainActivityListener;
import com.example.iptvsdk.common.generic_adapter.GenericAdapter;
import com.example.iptvsdk.ui.list_streams_categories.ListStreamCategoriesListener;
import com.example.iptvsdk.ui.list_streams_categories.ListStreamsCategories;
import com.example.iptvsdk.ui.list_streams_categories.model.ListCategoriesModel;
import com.example.iptvsdk.ui.list_streams_categories.model.ListStreamsModel;

public class MainContentFragment extends Fragment {
    private App mApp;
    private FragmentMainContentBinding mBinding;
    private SharedPreferences sharedPreferences;
    private String type;
    /**
     * Stays -1 until a stream cell is first bound and then keeps that stream's id, so the first
     * loadDetails and menu close happen once per fragment instance even though setupLists runs
     * again on resume.
     */
    private int firstStreamId = -1;
    /**
     * Starts false and is set by the delayed task in onResume; until then a click still opens
     * details but leaves the saved row and column as they are.
     */
    private boolean canSavePosition = false;
    private MainActivityListener mainActivityListener;

    // The framework recreates the fragment through this one; the activity is then its listener.
    public MainContentFragment() {
    }

    /**
     * The listener lives only in this field, not in the arguments bundle, so a fragment rebuilt by
     * the framework has none here and onCreateView falls back to the activity.
     */
    private MainContentFragment(MainActivityListener mainActivityListener) {
        this.mainActivityListener = mainActivityListener;
    }

    /**
     * The type goes into the arguments under "type" so it survives recreation, unlike the
     * listener.
     */
    public static MainContentFragment newInstance(
            String type,
            MainActivityListener mainActivityListener) {
        MainContentFragment mainContentFragment = new MainContentFragment(mainActivityListener);
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        mainContentFragment.setArguments(bundle);
        return mainContentFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = FragmentMainContentBinding.inflate(inflater, container, false);
        // The cast throws ClassCastException if the hosting activity does not implement
        // MainActivityListener.
        if (mainActivityListener == null) mainActivityListener = (MainActivityListener) getActivity();
        if (getArguments() != null) {
            // A null bundle and a bundle without "type" both end in "movie_series".
            this.type = getArguments().getString("type", "movie_series");
        } else {
            this.type = "movie_series";
        }
        // The cast requires the application class to be App or a subclass of it.
        mApp = (App) getActivity().getApplication();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before setupLists, which reads "lastStreamId" and the saved row and column from
        // these preferences.
        sharedPreferences = getActivity().getSharedPreferences("app", Context.MODE_PRIVATE);
        setupLists();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Together with the call in onViewCreated, the first display builds the lists twice, each
        // time with a new ListStreamsCategories on the same grid and another pre-draw listener.
        setupLists();
        // Only allow saving the clicked position once the restored layout has settled
        new Handler(Looper.getMainLooper()).postDelayed(() -> canSavePosition = true, 2000);
    }

    private void setupLists() {

        // The content type is passed as given. The category listener binds each row model and
        // installs the row's adapter, and the stream listener below wires each cell.
        ListStreamsCategories listStreamsCategories = new ListStreamsCategories<>(getContext(),
                R.layout.item_category_main_list,
                R.layout.item_stream_main_list,
                mBinding.verticalGridView,
                type,
                false, new ListStreamCategoriesListener<ListCategoriesModel, ItemCategoryMainListBinding>() {
            @Override
            public void bind(ItemCategoryMainListBinding vb,
                             ListCategoriesModel item,
                             int position) {
                vb.setModel(item);
            }

            @Override
            public void attachAdapter(ItemCategoryMainListBinding vb,
                                      RecyclerView.Adapter adapter,
                                      int position,
                                      ListStreamsCategories categories) {
                // Each category row's horizontal grid receives its adapter from
                // ListStreamsCategories here.
                vb.horizontalGridView.setAdapter(adapter);
            }
        }, new ListStreamCategoriesListener<ListStreamsModel, ItemStreamMainListBinding>() {
            @Override
            public void bind(ItemStreamMainListBinding vb,
                             ListStreamsModel item,
                             int position,
                             int row) {
                // Only the first cell bound triggers this. It passes false as the third argument,
                // where the focus handler below passes true.
                if (firstStreamId == -1) {
                    firstStreamId = item.getId();
                    mainActivityListener.loadDetails(item.getType(),
                            item.getId(),
                            false);
                    mainActivityListener.onLoadContentCloseMenu();
                }
                vb.setModel(item);
                // The click captures this cell's row and item position. For example, row 2 with
                // item position 5 stores currentRow=2 and currentColumn=5 for the pre-draw restore
                // to read later.
                vb.getRoot().setOnClickListener(v -> {
                    if (canSavePosition) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putInt("currentRow", row);
                        editor.putInt("currentColumn", item.getPosition());
                        editor.apply();
                        Log.d("ColumnRows", "save calomun rows: " + row + " " + item.getPosition());
                    }
                    mainActivityListener.openDetails(item.getType(), item.getId());
                });
                vb.getRoot().setOnFocusChangeListener((v, hasFocus) -> {
                    if (hasFocus) {
                        mainActivityListener.loadDetails(item.getType(), item.getId(), true);
                    }
                });
                vb.getRoot().setOnKeyListener((v, keyCode, event) -> {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        // Left is consumed only at position 0 in the row. Elsewhere false is
                        // returned so the grid moves focus itself.
                        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && position == 0) {
                            mainActivityListener.focusOnMenu();
                            return true;
                        }
                    }
                    return false;
                });
            }

            @Override
            public void positionToSelect(int position, int row, Object object) {
                super.positionToSelect(position, row, object);
            }
        });
        // "lastStreamId" defaults to -1. The pre-draw callback below removes it, so lists built
        // after that first frame get -1.
        listStreamsCategories.setStreamIdSelected(sharedPreferences.getInt("lastStreamId", -1));
        // A second path to openDetails through the adapter; unlike the cell's click handler it
        // stores no position.
        listStreamsCategories.setOnItemClickListener((GenericAdapter.OnItemClickListener<ListStreamsModel>) (item, position) -> {
            mainActivityListener.openDetails(item.getType(), item.getId());
        });

        // Restore the saved row and column once the list is about to be drawn
        mBinding.verticalGridView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing itself first limits the restore to one frame, and returning true lets
                // that frame draw.
                mBinding.verticalGridView.getViewTreeObserver().removeOnPreDrawListener(this);
                // The values are read into locals before the keys are removed below, so the
                // delayed task still has them.
                int row = sharedPreferences.getInt("currentRow", -1);
                int column = sharedPreferences.getInt("currentColumn", -1);
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (row != -1 && column != -1) {
                        Log.d("MainContentFragment", "load calomun rows: " + row + " " + column);
                        // The outer grid is scrolled to the row first, and getViewbindingOfRow
                        // then supplies that row's binding.
                        mBinding.verticalGridView.scrollToPosition(row);
                        listStreamsCategories.getViewbindingOfRow(row,
                                new ListStreamsCategories.GetViewBindingListener<ItemCategoryMainListBinding>() {
                            @Override
                            public void getListViews(ItemCategoryMainListBinding vb) {
                                // The column is selected now and again 500 ms after the horizontal
                                // grid's next pre-draw, so it is applied a second time once that
                                // grid has laid out.
                                vb.horizontalGridView.setSelectedPosition(column);
                                vb.horizontalGridView.scrollToPosition(column);
                                vb.horizontalGridView.getViewTreeObserver()
                                        .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                                    @Override
                                    public boolean onPreDraw() {
                                        vb.horizontalGridView.getViewTreeObserver().removeOnPreDrawListener(this);
                                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                            vb.horizontalGridView.setSelectedPosition(column);
                                            vb.horizontalGridView.scrollToPosition(column);
                                        }, 500);
                                        return true;
                                    }
                                });
                            }
                        });
                    }
                }, 500);
                // apply updates the in-memory preferences at once, so a later resume without a new
                // click finds -1 and restores nothing.
                sharedPreferences.edit()
                        .remove("currentRow")
                        .remove("currentColumn")
                        .remove("lastStreamId")
                        .apply();
                return true;
            }
        });

    }
}
