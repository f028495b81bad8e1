/*
 * Lists search results in the same category-and-stream layout as the main content, passing
 * "|search|" followed by the query as the content type to ListStreamsCategories. Stream cells
 * report to the MainActivityListener. The first one bound loads its details, focus loads details,
 * a click opens them, and left at column zero moves focus to the menu. As a MenuListener, the
 * fragment moves focus to the first row one second after the menu closes. No scroll position is
 * saved or restored.
 */
package com.example.boxapp_7.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.boxapp_7.R;
import com.example.boxapp_7.databinding.FragmentSearchBinding;
import com.example.boxapp_7.databinding.ItemCategoryMainListBinding;
import com.example.boxapp_7.databinding.ItemStreamMainListBinding;
import com.example.boxapp_7.listener.MainActivityListener;
import com.example.boxapp_7.listener.MenuListener;
import com.example.iptvsdk.ui.list_streams_categories.ListStreamCategoriesListener;
import com.example.iptvsdk.ui.list_streams_categories.ListStreamsCategories;
import com.example.iptvsdk.ui.list_streams_categories.model.ListCategoriesModel;
import com.example.iptvsdk.ui.list_streams_categories.model.ListStreamsModel;

public class SearchContentFragment extends Fragment implements MenuListener {
    /**
     * Holds the search query despite its name, and stays "" when no arguments are given.
     */
    private String type = "";
    private FragmentSearchBinding binding;
    private MainActivityListener mainActivityListener;
    /**
     * Stays -1 until the first cell is bound, so only that cell triggers the initial loadDetails.
     */
    private int firstStreamId = -1;

    // The framework recreates the fragment through this one; the activity is then its listener.
    public SearchContentFragment() {
    }

    private SearchContentFragment(MainActivityListener mainActivityListener) {
        this.mainActivityListener = mainActivityListener;
    }

    /**
     * The query is kept in the arguments under "query". The listener is held only in the field and
     * falls back to the activity after recreation.
     */
    public static SearchContentFragment newInstance(
            String query,
            MainActivityListener mainActivityListener) {
        SearchContentFragment searchContentFragment = new SearchContentFragment(mainActivityListener);
        Bundle bundle = new Bundle();
        bundle.putString("query", query);
        searchContentFragment.setArguments(bundle);
        return searchContentFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSearchBinding.inflate(inflater, container, false);
        // The cast throws ClassCastException if the hosting activity does not implement
        // MainActivityListener.
        if (mainActivityListener == null) mainActivityListener = (MainActivityListener) getActivity();
        if (getArguments() != null) {
            // A bundle without "query" gives "", so the content type becomes just "|search|".
            this.type = getArguments().getString("query", "");
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupLists();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The lists are also built in onViewCreated, so each call creates another
        // ListStreamsCategories bound to the same grid.
        setupLists();
    }

    private void setupLists() {

        // For example, the query "news" is passed on as the content type "|search|news".
        new ListStreamsCategories<>(getContext(),
                R.layout.item_category_main_list,
                R.layout.item_stream_main_list,
                binding.verticalGridView,
                "|search|" + type,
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
                vb.horizontalGridView.setAdapter(adapter);
            }
        }, new ListStreamCategoriesListener<ListStreamsModel, ItemStreamMainListBinding>() {
            @Override
            public void bind(ItemStreamMainListBinding vb,
                             ListStreamsModel item,
                             int position,
                             int row) {
                // Unlike the main content list, the first bound result only loads its details and
                // does not close the menu.
                if (firstStreamId == -1) {
                    firstStreamId = item.getId();
                    mainActivityListener.loadDetails(item.getType(),
                            item.getId(),
                            false);
                }
                vb.setModel(item);
                vb.getRoot().setOnClickListener(v -> mainActivityListener.openDetails(item.getType(), item.getId()));
                vb.getRoot().setOnFocusChangeListener((v, hasFocus) -> {
                    if (hasFocus) {
                        mainActivityListener.loadDetails(item.getType(), item.getId(), true);
                    }
                });
                // Left at position 0 is consumed and moves focus to the menu. Other keys return
                // false and keep their normal handling.
                vb.getRoot().setOnKeyListener((v, keyCode, event) -> {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && position == 0) {
                            mainActivityListener.focusOnMenu();
                            return true;
                        }
                    }
                    return false;
                });
            }

        }).setOnItemClickListener((item, position) -> {
            // Both this adapter click listener and the cell's own click handler call openDetails
            // with the same type and id.
            mainActivityListener.openDetails(item.getType(), item.getId());
        });

    }


    @Override
    public void openMenu(boolean hasMenuOpened) {
        // Opening the menu does nothing here. Only its closing leads to the focus request below.
        if (hasMenuOpened) return;
        // After one second, focus goes to the first laid-out child of the vertical grid. With no
        // children, focus stays where it is.
        new Handler().postDelayed(() -> {
            if (binding.verticalGridView.getChildCount() > 0) {
                binding.verticalGridView.getChildAt(0).requestFocus();
            }
        }, 1000);
    }
}
