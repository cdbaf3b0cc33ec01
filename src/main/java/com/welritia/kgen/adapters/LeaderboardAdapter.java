/*
 * Shows up to 20 tournament leaderboard rows in a RecyclerView, pairing each score entry with a
 * player record looked up by user id. The adapter holds the entry list and the id-to-player map.
 * UserViewHolder is an inner class, so each bind reads those two adapter fields directly and sees
 * whatever setData last stored. A bind first resets the row to rank, score, a blank name and a
 * placeholder image. It fills in the name and avatar only when the map has a player for the entry,
 * and any exception during a bind is printed and swallowed.
 */
package com.welritia.kgen.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welritia.kgen.R;
import com.welritia.kgen.databinding.KgenLeaderboardItemLayoutBinding;
import com.welritia.kgen.model.LeaderboardPlayer;
import com.welritia.kgen.model.TournamentLeaderboardResponse;

import java.util.HashMap;
import java.util.List;

public class LeaderboardAdapter extends RecyclerView.Adapter<LeaderboardAdapter.UserViewHolder> {

    private List<TournamentLeaderboardResponse.LeaderboardEntry> userList;
    private HashMap<String, LeaderboardPlayer> playerHashMap;

    public LeaderboardAdapter(List<TournamentLeaderboardResponse.LeaderboardEntry> userList,
                              HashMap<String, LeaderboardPlayer> playerHashMap) {
        this.userList = userList;
        this.playerHashMap = playerHashMap;
    }

    // Only the top 20 entries are shown
    @Override
    public int getItemCount() {
        // For example, 35 entries give 20 rows and 7 entries give 7, so entries past index 19 are
        // never bound.
        return Math.min(this.userList.size(),20);
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        KgenLeaderboardItemLayoutBinding binding = KgenLeaderboardItemLayoutBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);

        return new UserViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LeaderboardAdapter.UserViewHolder holder, int position) {
        // The position is not passed on; the holder reads its own adapter position instead.
        holder.setData();
    }

    public void setData(List<TournamentLeaderboardResponse.LeaderboardEntry> userList,
                        HashMap<String, LeaderboardPlayer> playerHashMap) {
        this.userList = userList;
        this.playerHashMap = playerHashMap;
        // Replaces both references and redraws every visible row, since no finer-grained change
        // notification is sent.
        notifyDataSetChanged();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {

        private final KgenLeaderboardItemLayoutBinding binding;

        public UserViewHolder(KgenLeaderboardItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The rank comes from the adapter position plus one, not from the entry, so position 0
         * shows "#1".
         */
        @SuppressLint("DefaultLocale")
        public void setData() {
            try {
                // When the holder has no position this is -1 (NO_POSITION), and the get below
                // throws; the outer catch prints it and leaves the row as it was.
                int position = getAbsoluteAdapterPosition();
                TournamentLeaderboardResponse.LeaderboardEntry entry = userList.get(position);

                binding.tvRank.setText(String.format("#%d", (position + 1)));
                binding.tvScore.setText(String.valueOf(entry.getScore()));
                // Name and image are reset before the lookup so a recycled row never keeps the
                // previous player's name or avatar; clearing through Glide also cancels any load
                // still pending for this view.
                binding.tvName.setText("");
                Glide.with(binding.img).clear(binding.img);
                binding.img.setImageResource(R.drawable.kgen_bg_plcholder_2);
                try {
                    // An entry whose user id is not in the map keeps the blank name and the
                    // placeholder.
                    if (playerHashMap.containsKey(entry.getUserId())) {
                        LeaderboardPlayer player = playerHashMap.get(entry.getUserId());
                        if (player != null) {
                            binding.tvName.setText(player.getName());
                            // A null image URL throws here; the inner catch handles it, so the
                            // name stays set and the placeholder stays shown.
                            if (!player.getImageUrl().isEmpty()) {
                                int errorImage = R.drawable.kgen_bg_plcholder_2;
                                if (errorImage == 0) {
                                    throw new IllegalArgumentException("Error image resource invalid.");
                                }
                                // If the load fails, Glide shows the same placeholder drawable.
                                Glide.with(binding.img).load(player.getImageUrl()).error(errorImage).into(binding.img);
                            } else {
                                binding.img.setImageResource(R.drawable.kgen_bg_plcholder_2);
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }


            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
