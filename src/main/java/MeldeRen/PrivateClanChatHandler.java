/*
 * Keeps the list of players who turned on private clan chat and diverts their public chat to the
 * online members of their clan. sendToClan also serves direct clan messages. Entries are added and
 * removed by the toggle command and dropped when a player quits or is kicked.
 */
package MeldeRen;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PrivateClanChatHandler implements Listener {

    /**
     * The list is read from the async chat event and changed from the command and quit handlers,
     * so a CopyOnWriteArrayList is used to share it across threads.
     */
    private List<Player> privatePlayers = new CopyOnWriteArrayList<>();

    @EventHandler
    public void privateChat(AsyncPlayerChatEvent e) {
        Player player = e.getPlayer();

        if (privatePlayers.contains(player)) {
            String clan = Main.getPlugin().getClanConfiguration().getClan(player);

            // A listed player without a clan is left alone, and their message goes to public chat
            // as usual.
            if (clan == null) {
                return;
            }

            // Cancelling keeps the message out of public chat; the clan copy is sent instead.
            e.setCancelled(true);
            sendToClan(player, clan, e.getMessage());
        }
    }

    // Private chat and /clan chat both send through here.
    public void sendToClan(Player player, String clan, String text) {
        String message = Main.getPlugin().getMessages().getMessage("Chat.MessageFormat")
                .replace("%clan%", clan).replace("%message%", text).replace("%player%", player.getName());

        // Clan members are stored as a comma separated, possibly colored list of names
        for (String clanMember : ChatColor.stripColor(Main.getPlugin().getClanConfiguration().getClanMembers(clan)).replace(" ", "").split(",")) {
            if (clanMember == null) {
                continue;
            }

            Player onlinePlayer = Bukkit.getPlayerExact(clanMember);
            if (onlinePlayer != null) {
                onlinePlayer.sendMessage(message);
            }
        }
    }
    
    @EventHandler
    public void disconnectReset(PlayerQuitEvent e) {
        removePlayer(e.getPlayer());
    }

    @EventHandler
    public void kickReset(PlayerKickEvent e) {
        removePlayer(e.getPlayer());
    }

    public boolean addPlayer(Player player) {
        // The contains check keeps each player listed once, and the return value reports whether
        // the list changed.
        if (!privatePlayers.contains(player)) {
            privatePlayers.add(player);
            return true;
        }
        return false;
    }

    public boolean removePlayer(Player player) {
        if (privatePlayers.contains(player)) {
            privatePlayers.remove(player);
            return true;
        }
        return false;
    }

    public boolean hasPlayer(Player player) {
        return privatePlayers.contains(player);
    }
}
