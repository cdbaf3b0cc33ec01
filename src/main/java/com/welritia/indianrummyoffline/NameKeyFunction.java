package com.welritia.indianrummyoffline;

import java.util.Locale;
import java.util.function.Function;

/** The invite list's sort key (Activity_Playing_Invite): a friend's name, without regard to case. */
public final class NameKeyFunction implements Function<InviteUser, String> {
    @Override
    public String apply(InviteUser user) {
        return user.userName == null ? "" : user.userName.toLowerCase(Locale.ROOT);
    }
}
