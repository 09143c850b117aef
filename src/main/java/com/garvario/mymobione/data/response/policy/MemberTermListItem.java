package com.garvario.mymobione.data.response.policy;

/** One of the member terms that the back-end lists: its title, its text and whether the member agrees. */
public class MemberTermListItem {
    private String title;
    private String content;
    private boolean agree;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isAgree() {
        return agree;
    }

    public void setAgree(boolean agree) {
        this.agree = agree;
    }
}
