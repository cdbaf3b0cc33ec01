/*
 * Shows a wallet screen with a balance tab and a history tab, built from JSON strings passed in
 * the argument bundle. newInstance stores the gift card image source, a limit and the two JSON
 * strings, and onCreate parses the strings with Gson into balanceResponse and transactionResponse.
 * onViewCreated fills the balance views, picks one of three messages by comparing the earned
 * balance with limit, and opens the first tab through onClick(0). Taps on the tabs and on redeem
 * are forwarded to the listener given to setListener.
 */
package com.welritia.kgen.screen.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import androidx.core.text.HtmlCompat;
import com.bumptech.glide.Glide;
import com.welritia.kgen.R;
import com.welritia.kgen.adapters.WalletAdapter;
import com.welritia.kgen.databinding.KgenFragmentWalletBinding;
import com.welritia.kgen.interfaces.KGenViewClickListener;
import com.welritia.kgen.model.WalletBalanceResponse;
import com.welritia.kgen.model.WalletTransactionHistoryResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class WalletFragment extends Fragment {

    /**
     * Bundle keys shared by newInstance and onCreate.
     */
    private static final String LIMIT = "limit";
    private static final String GIFT_CARD = "gift_card";
    private static final String BALANCE = "balance";
    private static final String TRANSACTION = "transaction";
    private String giftCard;
    /**
     * Threshold read from the LIMIT argument. It decides whether the alert icon shows, which
     * wallet message is chosen and the numbers inside that message.
     */
    private int limit;
    private KGenViewClickListener listener;
    private KgenFragmentWalletBinding binding;
    private WalletAdapter adapter;
    private WalletTransactionHistoryResponse transactionResponse;
    private WalletBalanceResponse balanceResponse;

    public WalletFragment() {
        // Required empty public constructor
    }

    public static WalletFragment newInstance(String giftCard, int limit, String balanceResponse, String transactionResponse) {
        WalletFragment fragment = new WalletFragment();
        Bundle args = new Bundle();
        args.putString(GIFT_CARD, giftCard);
        args.putInt(LIMIT, limit);
        args.putString(BALANCE, balanceResponse);
        args.putString(TRANSACTION, transactionResponse);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Position 0 selects the balance tab and 1 the history tab. When the history did not parse,
     * the noResponse view stands in for the list. The chosen label and content are brought to the
     * front, and setSelected marks the active label so its styling can follow the selected state.
     */
    private void onClick(int position) {
        // Returns early before the view exists, since every step below uses binding.
        if (binding == null) return;
        binding.winningLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        if (transactionResponse == null) {
            binding.noResponse.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        } else {
            binding.recyclerView.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        }
        if (position == 0) {
            binding.tvWinning.bringToFront();
        } else {
            binding.tvHistory.bringToFront();
        }
        if (position == 0) {
            binding.winningLayout.bringToFront();
        } else {
            binding.recyclerView.bringToFront();
        }
        binding.tvWinning.setSelected(position == 0);
        binding.tvHistory.setSelected(position == 1);
    }

    private void setAlertVisibility(int visibility) {
        if (binding != null) {
            binding.ivAlert.setVisibility(visibility);
        }
    }

    /**
     * Picks one of three strings and fills their ### and $$$ markers. With limit 100: kCash 0
     * gives msg_1 with 100; kCash 30 gives msg_2 with 30 and 70 (limit minus kCash); kCash 150
     * gives msg_3 with 150. The result is parsed as HTML so the strings can carry markup.
     */
    private void setKCashMessage(Integer kCash) {
        String text;
        if (kCash == 0) {
            text = getString(R.string.kgen_wallet_msg_1).replace("###", String.valueOf(limit));
        } else if (kCash < limit) {
            text = getString(R.string.kgen_wallet_msg_2).replace("$$$", String.valueOf(kCash))
                    .replace("###", String.valueOf(limit - kCash));
        } else {
            text = getString(R.string.kgen_wallet_msg_3).replace("$$$", String.valueOf(kCash));
        }
        binding.tvKCash.setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            giftCard = getArguments().getString(GIFT_CARD);
            limit = getArguments().getInt(LIMIT);
            // Both parses share one try, so if the balance parse throws, the transaction JSON is
            // never read and both fields can stay null.
            try {
                String walletInfo = getArguments().getString(BALANCE);
                Type type1 = new TypeToken<WalletBalanceResponse>() {
                }.getType();
                balanceResponse = new Gson().fromJson(walletInfo, type1);
                String transactionInfo = getArguments().getString(TRANSACTION);
                Type type2 = new TypeToken<WalletTransactionHistoryResponse>() {
                }.getType();
                transactionResponse = new Gson().fromJson(transactionInfo, type2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = KgenFragmentWalletBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list adapter is attached only when the history parsed; otherwise onClick shows
        // noResponse on the history tab instead.
        if (transactionResponse != null) {
            adapter = new WalletAdapter(transactionResponse.getTransactions());
            if (binding == null) return;
            binding.recyclerView.setAdapter(adapter);
        }
        binding.tvWinning.setOnClickListener(v -> {
            if (listener!=null){
                listener.onViewClicked(v);
            }
            onClick(0);
        });
        binding.tvHistory.setOnClickListener(v -> {
            if (listener!=null){
                listener.onViewClicked(v);
            }
            onClick(1);
        });
        binding.tvWinner.setText(String.valueOf(balanceResponse.getEarnedBalance()));
        binding.tvBonus.setText(String.valueOf(balanceResponse.getBonusBalance()));
        // The total is the sum of the earned and bonus balances, so 120 earned and 30 bonus shows
        // 150.
        binding.tvTotalBalance.setText(String.valueOf((balanceResponse.getEarnedBalance() + balanceResponse.getBonusBalance())));
        // For a positive limit, the alert appears once the earned balance reaches limit, the same
        // point at which setKCashMessage switches to its third message.
        setAlertVisibility(balanceResponse.getEarnedBalance() >= limit ? View.VISIBLE : View.GONE);
        setKCashMessage(balanceResponse.getEarnedBalance());
        if (!giftCard.isEmpty()) {
            Glide.with(binding.voucherIv).load(giftCard).into(binding.voucherIv);
        }
        // Opens the balance tab only after its content has been filled.
        onClick(0);
        binding.tvRedeem.setOnClickListener(v -> {
            if (listener!=null){
                listener.onViewClicked(v);
            }
        });
    }

    public void setListener(KGenViewClickListener listener){
        this.listener=listener;
    }

    /**
     * Declares separate redeem and view callbacks; the fragment itself forwards clicks through
     * KGenViewClickListener.
     */
    public interface WalletFragmentListener {
        void onRedeemClicked();

        void onViewClicked(View view);
    }
}
