package com.welritia.kgen.model;

/** A leaderboard row's player as the host app knows it: the name shown and the picture's URL. */
public class LeaderboardPlayer {
    private String name;
    private String imageUrl;

    public LeaderboardPlayer(String name, String imageUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
