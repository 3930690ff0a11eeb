/*
 * Plain fields that Gson fills when MessageStore loads playlistEntries, and writes back the same
 * way.
 */
package app.model;

/** A channel saved under a playlist name. */
public final class PlaylistEntry {
    public String channelId;
    public String title;
    public String playlistName;
    public String category;
}
