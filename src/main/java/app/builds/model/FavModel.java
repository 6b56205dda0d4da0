package app.builds.model;

/**
 * One stored favorite, a row of the faviModel table; name is stored in the prname column.
 */
public class FavModel {
    /**
     * id is the key that isFav and delete match on.
     */
    private int id;
    private String name;
    private String link;
    /**
     * url is public, and FavDaoImpl reads and writes it directly; the getter and setter reach the
     * same field.
     */
    public String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
