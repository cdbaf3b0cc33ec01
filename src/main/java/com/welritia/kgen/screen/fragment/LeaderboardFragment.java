/*
 * Shows a tournament leaderboard that is built from JSON strings passed in the argument bundle.
 * newInstance packs the user details, the leaderboard list JSON, the player map JSON and two ints.
 * onCreate reads them back and parses the JSON with Gson. onViewCreated attaches an empty
 * LeaderboardAdapter and then fills it through setAdapter, which also finds the current user's row
 * to show their rank and score. Taps on the play views go to the KGenViewClickListener given to
 * setCallback, and are dropped if none has been set.
 */
package com.welritia.kgen.screen.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import androidx.core.content.res.ResourcesCompat;
import com.bumptech.glide.Glide;
import com.welritia.kgen.R;
import com.welritia.kgen.adapters.LeaderboardAdapter;
import com.welritia.kgen.databinding.KgenFragmentLeaderboardBinding;
import com.welritia.kgen.interfaces.KGenViewClickListener;
import com.welritia.kgen.model.LeaderboardPlayer;
import com.welritia.kgen.model.TournamentLeaderboardResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class LeaderboardFragment extends Fragment {

    /**
     * Bundle keys: newInstance writes each one and onCreate reads it back, so renaming a key in
     * one place means renaming it in the other.
     */
    private static final String ID = "id";
    private static final String NAME = "name";
    private static final String PROFILE = "profile";
    private static final String RESPONSE = "response";
    private static final String MAP = "map";
    private static final String ACTIVE_CHECK = "active_check";
    private static final String ENTRY_FEE = "entry_fee";
    private KgenFragmentLeaderboardBinding binding;
    /**
     * These defaults last only when there is no argument bundle; with a bundle, onCreate
     * overwrites them with whatever getString returns.
     */
    private String userId = "";
    private String userName = "Guest";
    private String profilePic = "";
    private KGenViewClickListener callback;
    private LeaderboardAdapter adapter;
    /**
     * Stays null when the RESPONSE argument is missing, empty or fails to parse, and setAdapter
     * then shows 0 for rank and score.
     */
    @Nullable
    private List<TournamentLeaderboardResponse.LeaderboardEntry> leaderboardResponse;
    /**
     * Stays null when the MAP argument is missing, empty or fails to parse, and that alone keeps
     * the adapter from receiving any data.
     */
    @Nullable
    private HashMap<String,LeaderboardPlayer> playerHashMap;
    /**
     * Copied from the ACTIVE_CHECK argument. onViewCreated shows the tournament layout for any
     * value except 2, and sets up the priced button only for 1.
     */
    private int tournamentState = 0;
    private int entryFee = 0;

    private void initClickListener() {
        // The clicked view is passed on so the receiver can tell views apart; with no callback
        // set, the tap does nothing.
        binding.tvPlay.setOnClickListener(v -> {
            if (callback != null) {
                callback.onViewClicked(v);
            }
        });
    }

    public LeaderboardFragment() {
        // Required empty public constructor
    }

    /**
     * Values go into a Bundle rather than fields so the framework can recreate the fragment with
     * them through the empty constructor.
     */
    public static LeaderboardFragment newInstance(String userId, String name, String profilePic, String leaderboard, String playerMap, int activeCheck, int entryFee) {
        LeaderboardFragment fragment = new LeaderboardFragment();
        Bundle args = new Bundle();
        args.putString(ID, userId);
        args.putString(NAME, name);
        args.putString(PROFILE, profilePic);
        args.putString(RESPONSE, leaderboard);
        args.putString(MAP, playerMap);
        args.putInt(ACTIVE_CHECK, activeCheck);
        args.putInt(ENTRY_FEE, entryFee);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fills the header and the list, so it must run after onViewCreated has created the adapter
     * and binding. The adapter gets data only when both JSON parts parsed. The rank loop stops at
     * the first entry whose user id equals userId; if no entry matches, the rank and score views
     * keep their layout text. Any exception is printed and swallowed, which can leave the views
     * partly filled.
     */
    private void setAdapter() {
        try {
            // An empty profilePic string skips the image load.
            if (!profilePic.isEmpty()) {
                Glide.with(binding.ivUserImg).load(profilePic).into(binding.ivUserImg);
            }
            binding.tvUserName.setText(userName);
            if (leaderboardResponse != null && playerHashMap != null) {
                adapter.setData(leaderboardResponse, playerHashMap);
                for (TournamentLeaderboardResponse.LeaderboardEntry entry : leaderboardResponse) {
                    if (entry.getUserId().equals(userId)) {
                        binding.tvUserRank.setText(String.valueOf(entry.getRank()));
                        binding.tvUserScore.setText(String.valueOf(entry.getScore()));
                        break;
                    }
                }
            } else {
                binding.tvUserRank.setText("0");
                binding.tvUserScore.setText("0");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getString(ID);
            userName = getArguments().getString(NAME);
            profilePic = getArguments().getString(PROFILE);
            tournamentState = getArguments().getInt(ACTIVE_CHECK);
            entryFee = getArguments().getInt(ENTRY_FEE);
            try {
                String leaderboardInfo = getArguments().getString(RESPONSE);
                if (leaderboardInfo != null && !leaderboardInfo.isEmpty()) {
                    // The anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds LeaderboardEntry objects rather than untyped maps.
                    Type type = new TypeToken<List<TournamentLeaderboardResponse.LeaderboardEntry>>() {
                    }.getType();
                    leaderboardResponse = new Gson().fromJson(leaderboardInfo, type);
                }
                String playerMapInfo = getArguments().getString(MAP);
                if (playerMapInfo != null && !playerMapInfo.isEmpty()) {
                    Type type = new TypeToken<HashMap<String,LeaderboardPlayer>>() {
                    }.getType();
                    playerHashMap = new Gson().fromJson(playerMapInfo, type);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the framework attaches the returned root itself.
        binding = KgenFragmentLeaderboardBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts with empty collections so the RecyclerView has an adapter before setAdapter
        // pushes the parsed data into it.
        adapter = new LeaderboardAdapter(new ArrayList<>(), new HashMap<>());
        binding.recyclerView.setAdapter(adapter);
        initClickListener();
        setAdapter();
        if (tournamentState!=2){
            toggleTournamentLayout(View.VISIBLE);
            if (tournamentState == 1) {
                setupTournamentButton(entryFee);
            }
            binding.tvPlayBtn.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onViewClicked(v);
                }
            });
        }
    }

    public void setCallback(KGenViewClickListener callback){
        this.callback=callback;
    }

    /**
     * Builds the label from the kgen_currency_text format, with a text marker as the first
     * argument and entryFee as the second, then draws the kcash symbol over the marker. The icon
     * is a square 1.2 times the button's text size, so a 40 px text size gives a 48 px icon.
     */
    public void setupTournamentButton(int entryFee) {
        // Handle drawable resizing
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.kgen_kcash_symbol, null);

        if (drawable != null) {
            // Resize the drawable
            drawable.setBounds(
                    0, 0,
                    (int) (binding.tvPlayBtn.getTextSize() * 1.2f),
                    (int) (binding.tvPlayBtn.getTextSize() * 1.2f)
            );

            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);

            // Create the full string using getString with a format argument
            String formatString = getResources().getString(R.string.kgen_currency_text, "image_placeholder", entryFee);

            // Replace the placeholder in the string with the drawable
            SpannableString spannableString = new SpannableString(formatString);
            // The span covers exactly the marker's characters, so the image is drawn in their
            // place.
            int startIndex = formatString.indexOf("image_placeholder");
            int endIndex = startIndex + "image_placeholder".length();

            // Set the spannable with the image
            spannableString.setSpan(imageSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Set the spannable to the TextView
            binding.tvPlayBtn.setText(spannableString);
        } else {
            // If drawable is null, fallback to simple text with entryFee
            binding.tvPlayBtn.setText(String.format(Locale.getDefault(), "JOIN for %d KCash", entryFee));
        }
    }

    /**
     * Changes only noTournamentLayout; onViewCreated calls it with VISIBLE whenever
     * tournamentState is not 2.
     */
    public void toggleTournamentLayout(int visibility){
        binding.noTournamentLayout.setVisibility(visibility);
    }
}
