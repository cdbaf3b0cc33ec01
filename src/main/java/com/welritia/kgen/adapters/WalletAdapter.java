/*
 * Renders wallet transaction history in a RecyclerView, in the reverse of the order it was given.
 * Both the constructor and setData reverse the incoming list in place before storing it, and
 * onBindViewHolder hands the holder the item at the bound position. The static UserViewHolder
 * fills in the title, date, time, a credit or debit icon and a signed amount drawn with an inline
 * coin icon. On any exception it logs the error and blanks the date, time, icon and amount views.
 */
package com.welritia.kgen.adapters;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import com.welritia.kgen.R;
import com.welritia.kgen.databinding.KgenWalletItemLayoutBinding;
import com.welritia.kgen.model.WalletTransactionHistoryResponse;
import com.welritia.kgen.utilities.KGenStatics;
import com.welritia.kgen.utilities.Logger;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.UserViewHolder> {

    private List<WalletTransactionHistoryResponse.Transaction> transactionHistory;

    public WalletAdapter(List<WalletTransactionHistoryResponse.Transaction> transactionHistory) {
        // Collections.reverse works in place, so the caller's list is reordered too: [a, b, c]
        // becomes [c, b, a], and row 0 shows c.
        Collections.reverse(transactionHistory);
        this.transactionHistory = transactionHistory;
    }

    @Override
    public int getItemCount() {
        return this.transactionHistory.size();
    }

    @NonNull
    @Override
    public WalletAdapter.UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        KgenWalletItemLayoutBinding binding = KgenWalletItemLayoutBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);

        return new WalletAdapter.UserViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull WalletAdapter.UserViewHolder holder, int position) {
        holder.setData(position, this.transactionHistory.get(position));
    }

    public void setData(List<WalletTransactionHistoryResponse.Transaction> transactionHistory) {
        // This is the same in-place reversal as the constructor, so passing in a list object that
        // was already reversed here flips it back to its first order.
        Collections.reverse(transactionHistory);
        this.transactionHistory = transactionHistory;
        notifyDataSetChanged();
    }

    public static class UserViewHolder extends RecyclerView.ViewHolder {

        private KgenWalletItemLayoutBinding binding;

        public UserViewHolder(KgenWalletItemLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("DefaultLocale")
        public void setData(int position, WalletTransactionHistoryResponse.Transaction transaction) {
            try {

                // Serializes the whole transaction to JSON with Gson and logs it on each bind.
                Logger.logString("UserViewHolder", "setData transaction: ", new Gson().toJson(transaction));

                binding.tvTitle.setText(transaction.getDescription().getPlatformProtocolsTxnName());
                String date_Time = transaction.getCreated_at();
                // created_at is split on "T": the part before the first T is the date and the part
                // after it is the time. A value with no T makes index 1 throw, and the catch below
                // handles that.
                String time = date_Time.split("T")[1];
                String date = date_Time.split("T")[0];
                binding.tvTime.setText(KGenStatics.convertTime(time));
                binding.tvDate.setText(KGenStatics.convertDate(date));

                // The sign defaults to credit; only a type equal to "debit", ignoring case, makes
                // it '-', and the icon follows the sign.
                char symbol = '+';

                if (transaction.getDescription().getPlatformProtocolsTxnType().equalsIgnoreCase("debit")) {
                    symbol = '-';
                }

                if (symbol == '-') {
                    binding.typeIv.setImageResource(R.drawable.kgen_ic_debit);
                } else {
                    binding.typeIv.setImageResource(R.drawable.kgen_ic_credit);
                }

                // The amount is printed as given; the sign shown comes only from the transaction
                // type.
                int price = transaction.getAmount();

                Drawable coin = ContextCompat.getDrawable(binding.tvPrice.getContext(),
                        R.drawable.kgen_kcash_green);

                // If the coin drawable is missing, the word KCash takes its place in plain text,
                // e.g. "+ KCash 250".
                if (coin != null) {
                    // Tints the coin with one fixed color whatever the sign.
                    coin.setTintList(ColorStateList.valueOf(-1));
                    // The bounds are 1.1 times the intrinsic size, truncated to int: a
                    // 41-pixel-wide icon gets width 45.
                    coin.setBounds(0, 0, (int) (coin.getIntrinsicWidth() * 1.1f),
                            (int) (coin.getIntrinsicHeight() * 1.1f));

                    // ALIGN_BOTTOM lines the icon up with the bottom of the text line.
                    ImageSpan imageSpan = new ImageSpan(coin, ImageSpan.ALIGN_BOTTOM);

                    // "img" is a placeholder that gets replaced by the coin icon
                    String text = String.format(Locale.getDefault(), "%c %s %d"
                            , symbol, "img", price);

                    // For a debit of 250 the text is "- img 250"; indexOf finds "img" at 2, so
                    // characters 2 up to 5 (exclusive) are drawn as the coin.
                    SpannableString SS = new SpannableString(text);

                    int startIndex = text.indexOf("img");
                    int endIndex = startIndex + "img".length();
                    SS.setSpan(imageSpan, startIndex, endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    binding.tvPrice.setText(SS);
                }else{
                    binding.tvPrice.setText(String.format(Locale.getDefault(), "%c %s %d"
                            , symbol, "KCash", price));
                }


            } catch (Exception ex) {
                // Errors are logged, and the views that may hold data from an earlier bind are
                // cleared.
                Logger.logString("UserViewHolder", "setData", "error: " + ex);
                binding.tvTime.setText("");
                binding.tvDate.setText("");
                binding.typeIv.setImageDrawable(null);
                binding.tvPrice.setText("");
            }
        }
    }
}
