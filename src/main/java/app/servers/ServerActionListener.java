/*
 * These are the callbacks a server row fires when its edit or delete icon is tapped.
 */
package app.servers;

public interface ServerActionListener {
    void onEdit(String server);
    void onDelete(String server);
}
