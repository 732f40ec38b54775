/*
 * Folder names for the default destination Download/git-sync-data/<name>: the name trimmed, with
 * every character a file name may not hold (a path separator among them) replaced by '_'.
 */
package paths;

public final class PathNames {
    private PathNames() {
    }

    public static String toFolderName(String name) {
        return name.trim().replaceAll("[\\\\/:*?\"<>|]", "_");
    }
}
