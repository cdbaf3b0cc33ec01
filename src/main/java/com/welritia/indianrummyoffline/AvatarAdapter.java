/*
 * Fills the VIP store lists, with one adapter instance showing a single item kind chosen by its
 * type code: 0 for avatars, 1 for cards, 2 for tables and any other value for themes.
 * onCreateViewHolder inflates the matching row layout and holder, and onBindViewHolder casts both
 * the holder and the list entry back to that same kind. Each bind compares the item's image name
 * with the name stored in preferences and shows either a Purchased row, with hours read from the
 * activity, or a Buy Now row. It then loads the image from the store data's base path and attaches
 * a fresh animator group with a click listener.
 */
package com.welritia.indianrummyoffline;

import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import modelclass.Avatar;
import modelclass.Background;
import modelclass.Card;
import modelclass.Table;

import utils.PreferenceManager;

public final class AvatarAdapter extends RecyclerView.Adapter {

    /**
     * Every bind reads the hours fields, resources and vipStoreData from here, and vipStoreData
     * must already be set because each bind calls getData() on it.
     */
    public final VipStoreActivity activity;
    /**
     * Entries are read by position and cast to Avatar, Card, Table or Background according to
     * type, so a list with mixed kinds throws ClassCastException on bind.
     */
    public final List items;

    /**
     * Fixed at construction and checked by all three adapter methods; it is separate from the
     * RecyclerView view type, which is ignored.
     */
    public final int type;

    public AvatarAdapter(VipStoreActivity activity, List items, int opcode) {
        this.type = opcode;
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Every branch returns the full list size, so entries whose image is "ad" count as rows
        // too.
        switch (this.type) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The viewType argument is not used: the adapter-wide type alone picks the layout, so all
        // rows share one holder class. Passing attachToRoot as false lets RecyclerView attach the
        // row itself.
        switch (this.type) {
            case 0:
                LayoutInflater inflater0 = LayoutInflater.from(viewGroup.getContext());
                RoundedCardBinding binding0 = (RoundedCardBinding) DataBindingUtil.inflate(inflater0, R.layout.vip_store_avatar_items, viewGroup, false);
                return new AvatarViewHolder(binding0);
            case 1:
                LayoutInflater inflater1 = LayoutInflater.from(viewGroup.getContext());
                CardItemBinding binding1 = (CardItemBinding) DataBindingUtil.inflate(inflater1, R.layout.vip_store_cards_items, viewGroup, false);
                return new CardViewHolder2(binding1);
            case 2:
                LayoutInflater inflater2 = LayoutInflater.from(viewGroup.getContext());
                TableViewBindingBase binding2 = (TableViewBindingBase) DataBindingUtil.inflate(inflater2, R.layout.vip_store_table_items, viewGroup, false);
                return new AdapterViewHolder(binding2);
            default:
                LayoutInflater inflater3 = LayoutInflater.from(viewGroup.getContext());
                ItemLayoutBinding binding3 = (ItemLayoutBinding) DataBindingUtil.inflate(inflater3, R.layout.vip_store_theme_items, viewGroup, false);
                return new ThemeViewHolder(binding3);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each case resets or fully sets every view it changes: text, gravity, padding and badge
        // visibility in both the Purchased and the Buy Now branch. That way a recycled holder
        // never shows the previous item's state.
        switch (this.type) {
            case 0:
                AvatarViewHolder avatarHolder = (AvatarViewHolder) holder;
                Avatar item2 = (Avatar) this.items.get(position);
                avatarHolder.binding.rootLayout.setVisibility(View.GONE);
                RoundedCardBinding cardBinding = avatarHolder.binding;
                // The image, back image and title are hidden before the ad check, so an ad entry,
                // or a reused row, starts blank.
                cardBinding.cardImage.setVisibility(View.INVISIBLE);
                cardBinding.backImage.setVisibility(View.INVISIBLE);
                cardBinding.titleText.setVisibility(View.INVISIBLE);
                // Image names equal to "ad", in any letter case, skip the whole setup below, so
                // their views keep the hidden state set above and get no click listener.
                if (item2.getImg().equalsIgnoreCase("ad")) {
                    Handler handler = VipStoreActivity.fromBView;
                    String nativeAdId = PreferenceManager.getNativeId();
                } else {
                    cardBinding.cardImage.setVisibility(View.VISIBLE);
                    cardBinding.backImage.setVisibility(View.VISIBLE);
                    cardBinding.titleText.setVisibility(View.VISIBLE);
                    // The purchased check is an exact, case-sensitive match of the item's image
                    // name with the stored avatar name; for example, a stored "a5.png" marks only
                    // the item whose img is "a5.png".
                    String vipStoreAvatar = PreferenceManager.getVipStoreAvatar();
                    if (item2.getImg().equals(vipStoreAvatar)) {
                        cardBinding.subtitleText.setVisibility(View.VISIBLE);
                        cardBinding.subtitleText.setText(String.valueOf(this.activity.avatarHours));
                        cardBinding.iconImage.setVisibility(View.VISIBLE);
                        cardBinding.iconImage.setBackgroundResource(R.drawable.ic_purchased_vip_store);
                        cardBinding.titleText.setText("Purchased");
                        cardBinding.titleText.setGravity(Gravity.CENTER_VERTICAL);
                        TextView textView0 = cardBinding.titleText;
                        // getDimension returns pixels as a float, and the cast truncates them to
                        // whole pixels for setPadding.
                        int leftPadding = (int) this.activity.getResources().getDimension(R.dimen._70mk);
                        textView0.setPadding(leftPadding, 0, 0, 0);
                    } else {
                        cardBinding.subtitleText.setVisibility(View.GONE);
                        cardBinding.iconImage.setVisibility(View.GONE);
                        cardBinding.titleText.setText("Buy Now");
                        cardBinding.titleText.setGravity(Gravity.CENTER);
                        cardBinding.titleText.setPadding(0, 0, 0, 0);
                    }
                    // The URL is a plain concatenation of the store's base path and the image
                    // name, so one of the two must supply the separator between them.
                    String url = this.activity.vipStoreData.getData().getS3Url() + item2.getImg();
                    ImageView imageView = cardBinding.backImage;
                    // Loaded through the app's image loader (DialogUtils.loadImage, Glide); no
                    // callback, as the rows have no progress view to hide.
                    DialogUtils.loadImage(this.activity, imageView, url, null, false);
                    // The title, image and back image are animated together by a group that is
                    // rebuilt on every bind. Its click listener is built with this adapter and the
                    // current holder.
                    View[] viewArray = {cardBinding.titleText, cardBinding.cardImage, cardBinding.backImage};
                    AccelerateDecelerateInterpolator INTERPOLATOR0 = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
                    ViewAnimatorGroup mdViewAnimatorGroup = new ViewAnimatorGroup(viewArray);
                    mdViewAnimatorGroup.resetViews();
                    mdViewAnimatorGroup.setShortDuration();
                    mdViewAnimatorGroup.setLongDuration();
                    AccelerateDecelerateInterpolator INTERPOLATOR1 = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
                    mdViewAnimatorGroup.setDecelerateInterpolator(INTERPOLATOR1);
                    mdViewAnimatorGroup.setInterpolator(INTERPOLATOR1);
                    mdViewAnimatorGroup.setOnClickListener(new VipItemClickListener(9, this, avatarHolder));
                }
                break;
            case 1:
                CardViewHolder2 cardHolder = (CardViewHolder2) holder;
                Card item0 = (Card) this.items.get(position);
                // Card rows reset their overlay, frame, image, background and price views before
                // the ad check, as avatar rows do.
                cardHolder.binding.overlayView.setVisibility(View.GONE);
                cardHolder.binding.frameImage.setVisibility(View.INVISIBLE);
                cardHolder.binding.cardImage.setVisibility(View.INVISIBLE);
                cardHolder.binding.backgroundView.setVisibility(View.INVISIBLE);
                cardHolder.binding.priceText.setVisibility(View.INVISIBLE);
                if (item0.getImg().equalsIgnoreCase("ad")) {
                    Handler handler = VipStoreActivity.fromBView;
                    String nativeAdId = PreferenceManager.getNativeId();
                } else {
                    cardHolder.binding.priceText.setVisibility(View.VISIBLE);
                    cardHolder.binding.frameImage.setVisibility(View.VISIBLE);
                    cardHolder.binding.cardImage.setVisibility(View.VISIBLE);
                    cardHolder.binding.backgroundView.setVisibility(View.VISIBLE);
                    String vipStoreCard = item0.getImg();
                    // Card purchases are read straight from the VIP_STORE_CARDS preference, and
                    // the stored name falls back to an empty string when no preferences object is
                    // loaded.
                    String strCardImg = PreferenceManager.preferences != null ? PreferenceManager.preferences.getString("VIP_STORE_CARDS", "") : "";
                    if (vipStoreCard.equals(strCardImg)) {
                        cardHolder.binding.valueText.setVisibility(View.VISIBLE);
                        // Card rows show activity.badgeHours in the value text.
                        cardHolder.binding.valueText.setText(String.valueOf(this.activity.badgeHours));
                        cardHolder.binding.purchasedIcon.setVisibility(View.VISIBLE);
                        cardHolder.binding.purchasedIcon.setBackgroundResource(R.drawable.ic_purchased_vip_store);
                        cardHolder.binding.priceText.setText("Purchased");
                        cardHolder.binding.priceText.setGravity(Gravity.CENTER_VERTICAL);
                        TextView textView0 = cardHolder.binding.priceText;
                        int leftPadding = (int) this.activity.getResources().getDimension(R.dimen._55mk);
                        textView0.setPadding(leftPadding, 0, 0, 0);
                    } else {
                        cardHolder.binding.valueText.setVisibility(View.GONE);
                        cardHolder.binding.purchasedIcon.setVisibility(View.GONE);
                        cardHolder.binding.priceText.setText("Buy Now");
                        cardHolder.binding.priceText.setGravity(Gravity.CENTER);
                        cardHolder.binding.priceText.setPadding(0, 0, 0, 0);
                    }
                    cardHolder.binding.contentLayout.setVisibility(View.VISIBLE);
                    String s3Url = this.activity.vipStoreData.getData().getS3Url();
                    String imgPath = item0.getImg();
                    String path = s3Url + imgPath;
                    ImageView cardImage = cardHolder.binding.cardImage;
                    // The downloaded picture goes into the card image, while the frame image is
                    // only made visible and animated.
                    DialogUtils.loadImage(this.activity, cardImage, path, null, false);
                    View[] viewArray = {cardHolder.binding.priceText, cardHolder.binding.cardImage, cardHolder.binding.frameImage};
                    AccelerateDecelerateInterpolator INTERPOLATOR0 = ViewScaleAnimator.DEFAULT_INTERPOLATOR;

                    ViewAnimatorGroup mdViewAnimatorGroup = new ViewAnimatorGroup(viewArray);
                    mdViewAnimatorGroup.resetViews();
                    mdViewAnimatorGroup.setShortDuration();
                    mdViewAnimatorGroup.setLongDuration();
                    AccelerateDecelerateInterpolator INTERPOLATOR1 = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
                    mdViewAnimatorGroup.setDecelerateInterpolator(INTERPOLATOR1);
                    mdViewAnimatorGroup.setInterpolator(INTERPOLATOR1);
                    // Codes 9, 10, 12 and 13 tell VipItemClickListener which tab fired.
                    mdViewAnimatorGroup.setOnClickListener(new VipItemClickListener(10, this, cardHolder));
                }
                break;
            case 2: {
                // Table rows have no ad check and no initial hiding, so every entry is bound as a
                // real table.
                AdapterViewHolder tableHolder = (AdapterViewHolder) holder;
                Table item = (Table) this.items.get(position);
                // This is the same lookup as for cards, under the VIP_STORE_TABLE key.
                String str = PreferenceManager.preferences != null ? PreferenceManager.preferences.getString("VIP_STORE_TABLE", "") : "";
                if (item.getImg().equals(str)) {
                    tableHolder.owner.valueText.setVisibility(View.VISIBLE);
                    tableHolder.owner.valueText.setText(String.valueOf(this.activity.cardHours));
                    tableHolder.owner.purchasedIcon.setVisibility(View.VISIBLE);
                    tableHolder.owner.purchasedIcon.setBackgroundResource(R.drawable.ic_purchased_vip_store);
                    tableHolder.owner.titleText.setText("Purchased");
                    tableHolder.owner.titleText.setGravity(Gravity.CENTER_VERTICAL);
                    TextView textView0 = tableHolder.owner.titleText;
                    // The Purchased title gets left and bottom padding from two dimension
                    // resources, and the Buy Now branch resets both to zero.
                    int leftPadding = (int) this.activity.getResources().getDimension(R.dimen._210mk);
                    int bottomPadding = (int) this.activity.getResources().getDimension(R.dimen._2mk);
                    textView0.setPadding(leftPadding, 0, 0, bottomPadding);
                } else {
                    tableHolder.owner.valueText.setVisibility(View.GONE);
                    tableHolder.owner.purchasedIcon.setVisibility(View.GONE);
                    tableHolder.owner.titleText.setText("Buy Now");
                    tableHolder.owner.titleText.setGravity(Gravity.CENTER);
                    tableHolder.owner.titleText.setPadding(0, 0, 0, 0);
                }
                tableHolder.owner.contentLayout.setVisibility(View.VISIBLE);
                String url = this.activity.vipStoreData.getData().getS3Url() + item.getImg();
                ImageView cardImage = tableHolder.owner.cardImage;
                DialogUtils.loadImage(this.activity, cardImage, url, null, false);
                // Only the title and the table image are animated together here.
                View[] viewArray = {tableHolder.owner.titleText, tableHolder.owner.cardImage};
                AccelerateDecelerateInterpolator INTERPOLATOR0 = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
                ViewAnimatorGroup mdViewAnimatorGroup = new ViewAnimatorGroup(viewArray);
                mdViewAnimatorGroup.resetViews();
                mdViewAnimatorGroup.setShortDuration();
                mdViewAnimatorGroup.setLongDuration();
                AccelerateDecelerateInterpolator INTERPOLATOR1 = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
                mdViewAnimatorGroup.setDecelerateInterpolator(INTERPOLATOR1);
                mdViewAnimatorGroup.setInterpolator(INTERPOLATOR1);
                mdViewAnimatorGroup.setOnClickListener(new VipItemClickListener(12, this, tableHolder));
                break;
            }
            default:
                // Any type other than 0, 1 or 2 binds Background items as themes.
                ThemeViewHolder themeHolder = (ThemeViewHolder) holder;
                Background item1 = (Background) this.items.get(position);
                // The root, icon, badge and title are reset before the ad check, as for avatars.
                themeHolder.binding.layoutRoot.setVisibility(View.GONE);
                themeHolder.binding.iconView.setVisibility(View.INVISIBLE);
                themeHolder.binding.badgeView.setVisibility(View.INVISIBLE);
                themeHolder.binding.titleText.setVisibility(View.INVISIBLE);
                if (item1.getImg().equalsIgnoreCase("ad")) {
                    Handler handler = VipStoreActivity.fromBView;
                    String nativeAdId = PreferenceManager.getNativeId();
                } else {
                    themeHolder.binding.iconView.setVisibility(View.VISIBLE);
                    themeHolder.binding.badgeView.setVisibility(View.VISIBLE);
                    themeHolder.binding.titleText.setVisibility(View.VISIBLE);
                    String vipStoreTheme = item1.getImg();
                    // Theme purchases are read from the VIP_STORE_THEME preference, with the same
                    // empty-string fallback as cards.
                    String strThemeImg = PreferenceManager.preferences != null ? PreferenceManager.preferences.getString("VIP_STORE_THEME", "") : "";
                    if (vipStoreTheme.equals(strThemeImg)) {
                        themeHolder.binding.subtitleText.setVisibility(View.VISIBLE);
                        themeHolder.binding.subtitleText.setText(String.valueOf(this.activity.tableHours));
                        themeHolder.binding.avatar.setVisibility(View.VISIBLE);
                        themeHolder.binding.avatar.setBackgroundResource(R.drawable.ic_purchased_vip_store);
                        themeHolder.binding.titleText.setText("Purchased");
                        themeHolder.binding.titleText.setGravity(Gravity.CENTER_VERTICAL);
                        TextView textView0 = themeHolder.binding.titleText;
                        int leftPadding = (int) this.activity.getResources().getDimension(R.dimen._210mk);
                        int bottomPadding = (int) this.activity.getResources().getDimension(R.dimen._2mk);
                        textView0.setPadding(leftPadding, 0, 0, bottomPadding);
                    } else {
                        themeHolder.binding.subtitleText.setVisibility(View.GONE);
                        themeHolder.binding.avatar.setVisibility(View.GONE);
                        themeHolder.binding.titleText.setText("Buy Now");
                        themeHolder.binding.titleText.setGravity(Gravity.CENTER);
                        themeHolder.binding.titleText.setPadding(0, 0, 0, 0);
                    }
                    themeHolder.binding.arrowView.setVisibility(View.VISIBLE);
                    String s3Url = this.activity.vipStoreData.getData().getS3Url();
                    // Theme rows load the item's preview image, while img is what decides the
                    // purchased state.
                    String previewImg = item1.getPreviewImg();
                    String url = s3Url + previewImg;
                    ImageView badgeView = themeHolder.binding.badgeView;
                    DialogUtils.loadImage(this.activity, badgeView, url, null, false);
                    View[] viewArray = {themeHolder.binding.titleText, themeHolder.binding.badgeView};
                    AccelerateDecelerateInterpolator INTERPOLATOR0 = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
                    ViewAnimatorGroup mdViewAnimatorGroup = new ViewAnimatorGroup(viewArray);
                    mdViewAnimatorGroup.resetViews();
                    mdViewAnimatorGroup.setShortDuration();
                    mdViewAnimatorGroup.setLongDuration();
                    AccelerateDecelerateInterpolator INTERPOLATOR1 = ViewScaleAnimator.DEFAULT_INTERPOLATOR;
                    mdViewAnimatorGroup.setDecelerateInterpolator(INTERPOLATOR1);
                    mdViewAnimatorGroup.setInterpolator(INTERPOLATOR1);
                    mdViewAnimatorGroup.setOnClickListener(new VipItemClickListener(13, this, themeHolder));
                }
                break;
        }
    }
}
