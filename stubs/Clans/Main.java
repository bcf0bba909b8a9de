// Stand-in for the core Clans plugin.
package Clans;

public class Main {

    private static Main plugin;
    private final ClanConfiguration clanConfiguration;

    public Main(ClanConfiguration clanConfiguration) {
        plugin = this;
        this.clanConfiguration = clanConfiguration;
    }

    public static Main getPlugin() {return plugin;}

    public ClanConfiguration getClanConfiguration() {return clanConfiguration;}
}
