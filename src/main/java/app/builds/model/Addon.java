package app.builds.model;

/**
 * One entry of a remote list node; the data library fills it by field name.
 */
public class Addon {
    /**
     * A key missing from the node leaves its field at 0 or null, as url is on most rows.
     */
    private int id;
    private String name;
    private String link;
    private String url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public String getUrl() {
        return url;
    }
}
