/*
 * Builds each row in code as a plain white TextView with no layout file, binds it to one string of
 * templates, and uses the array length as the row count. A tap copies that string into the chat's
 * message field and fires the send button, so a quick message goes out through the same path as a
 * typed one.
 */
package com.welritia.indianrummyoffline;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welritia.ludo.activity.Activity_Chat;

/**
 * The quick messages of the Ludo table chat (Activity_Chat, kind 2): one row a message; tapping it
 * puts it in the message field and sends it, as the send button does.
 */
public final class TemplateAdapter extends RecyclerView.Adapter<TemplateAdapter.Holder> {
    public final Activity_Chat chat;
    public final String[] templates;
    public final int kind;

    public TemplateAdapter(Activity_Chat chat, String[] templates, int kind) {
        this.chat = chat;
        this.templates = templates;
        this.kind = kind;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setTextColor(Color.WHITE);
        // Each side's padding of 10 goes through the chat's scaleToScreen, so it follows the
        // screen's scale rather than a fixed pixel count.
        row.setPadding(chat.scaleToScreen(10), chat.scaleToScreen(10), chat.scaleToScreen(10), chat.scaleToScreen(10));
        // RecyclerView.LayoutParams because the parent is the RecyclerView; full width makes the
        // whole row tappable.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Captured as final by the listener; rebinding a recycled holder replaces the listener
        // with one for the new string.
        final String template = templates[position];
        holder.text.setText(template);
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chat.messageInput.setText(template);
                // performClick runs whatever listener the send button has, with the template
                // already in the field.
                chat.sendButton.performClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        return templates.length;
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
