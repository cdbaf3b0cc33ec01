/*
 * Builds a CampaignState protobuf message with the lite builder. The adders copy the message
 * before changing it, and the getters read the current message through read-only lists.
 */
package com.welritia.indianrummyoffline;

import com.google.protobuf.GeneratedMessageLite;

import java.util.Collections;
import java.util.List;

public final class ItemsMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageOrBuilder {
    public ItemsMessageBuilder() {
        super(CampaignState.getDefaultInstance());
    }

    /**
     * Items are stored as the message's loaded campaigns.
     */
    public final void addAllItems(Iterable iterable) {
        // copyOnWrite gives the builder its own copy first, so a message already built from it is
        // not changed.
        this.copyOnWrite();
        CampaignState.addAllLoadedCampaigns((CampaignState)this.instance, iterable);
    }

    /**
     * Tags are stored as the message's shown campaigns.
     */
    public final void addAllTags(Iterable iterable) {
        this.copyOnWrite();
        CampaignState.addAllShownCampaigns((CampaignState)this.instance, iterable);
    }

    public final List getItemsList() {
        // The wrapper blocks changes through the returned list.
        return Collections.unmodifiableList(((CampaignState)this.instance).getLoadedCampaignsList());
    }

    public final List getTagsList() {
        return Collections.unmodifiableList(((CampaignState)this.instance).getShownCampaignsList());
    }
}
