package com.welritia.indianrummyoffline;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import modelclass.Advertise;

/**
 * Rows of the "more apps" list (More_activity_new): one app icon per advertisement, loaded from the
 * reply's storage base URL with the screen's image options (app_icon while it loads or fails). A tap
 * opens the app's link (PopupClickHandler type 5, the icon path).
 */
public final class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.AppHolder> {
    public final More_activity_new activity;
    public final List items;
    public final String baseUrl;

    public MoreAppsAdapter(More_activity_new activity, List items, String baseUrl) {
        this.activity = activity;
        this.items = items;
        this.baseUrl = baseUrl == null ? "" : baseUrl;
    }

    @NonNull
    @Override
    public AppHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        int size = parent.getResources().getDimensionPixelSize(android.R.dimen.app_icon_size) * 2;
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new AppHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull AppHolder holder, int position) {
        Advertise ad = (Advertise) items.get(position);
        ImageLoader.getInstance().displayImage(baseUrl + ad.getIcon(), holder.icon, activity.options);
        holder.icon.setOnClickListener(new PopupClickHandler(activity, ad, ad.getIcon(), null, 5));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static final class AppHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;

        public AppHolder(ImageView icon) {
            super(icon);
            this.icon = icon;
        }
    }
}
