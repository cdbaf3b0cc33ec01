package com.welritia.indianrummyoffline;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import modelclass.Advertise;

/**
 * Pages of the "Try more games" pager: one banner image per advertisement, loaded from the
 * response's storage base URL. A tap opens the advertised link (PopupClickHandler type 5).
 * (The Dashboard's first code named it BadgeAdapter, the name of the VIP store's badge tab adapter.)
 */
public final class MoreGamesPagerAdapter extends RecyclerView.Adapter<MoreGamesPagerAdapter.BannerHolder> {
    public final BaseActivity context;
    public final List items;

    public MoreGamesPagerAdapter(BaseActivity context, List items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppCompatImageView image = new AppCompatImageView(parent.getContext());
        // ViewPager2 pages must fill the pager.
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerHolder holder, int position) {
        Advertise ad = (Advertise) items.get(position);
        GameState gameState = GameState.getInstance();
        String baseUrl = gameState.thirdPartyResponse != null ? gameState.thirdPartyResponse.getS3BaseUrl() : "";
        Glide.with(context).load(baseUrl + ad.getImage()).into(holder.image);
        android.app.Dialog dialog = context instanceof Dashboard ? ((Dashboard) context).moreGamesDialog : null;
        holder.image.setOnClickListener(new PopupClickHandler(context, ad, ad.getImage(), dialog, 5));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static final class BannerHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView image;

        public BannerHolder(AppCompatImageView image) {
            super(image);
            this.image = image;
        }
    }
}
