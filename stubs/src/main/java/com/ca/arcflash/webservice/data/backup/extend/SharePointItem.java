// Stand-in for the agent's bean of one SharePoint Online site: its URL, its parent site's URL, title and type.
package com.ca.arcflash.webservice.data.backup.extend;

public class SharePointItem {

    /** The type of a site (the only kind of item the stand-in SharePoint service lists). */
    public static final int TYPE_SITE = 1;

    private String url;
    private String parentUrl;
    private String title;
    private int type;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getParentUrl() {
        return parentUrl;
    }

    public void setParentUrl(String parentUrl) {
        this.parentUrl = parentUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
