/*
 * A mutable bean of five strings (text, time, user name, profile picture and sender), each set and
 * read through plain accessors.
 */
package DataStore;

public class Chat_Data implements Comparable<Chat_Data>{
    String Text,time,UserName,profilePic,fromUser;

    public String getFromUser() {
        return fromUser;
    }

    public String getProfilePic() {
        return profilePic;
    }

    @Override
    public int compareTo(Chat_Data o) {
        // Reports every pair as equal, so a stable sort such as Collections.sort leaves a list of
        // these in its current order.
        return 0;
    }

    public String getText() {
        return Text;
    }

    public String getTime() {
        return time;
    }

    public String getUserName() {
        return UserName;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setText(String text) {
        Text = text;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
