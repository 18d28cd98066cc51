package app.repo;

public final class RepoRef {
    public String name;
    public String branch;
    public boolean enabled;
    public String owner;
    public String url;

    public RepoRef(String owner, String name, String url, String branch) {
        this.owner = owner;
        this.name = name;
        this.url = url;
        this.branch = branch;
    }

    /**
     * Joins name and url with a slash. A null field is written as "null".
     */
    public final String fullName() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        sb.append("/");
        sb.append(this.url);
        return sb.toString();
    }

    /**
     * Leaves every field null and enabled false.
     */
    public RepoRef() {
    }
}
