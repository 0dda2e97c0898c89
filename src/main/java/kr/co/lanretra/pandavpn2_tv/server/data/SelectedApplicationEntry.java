/*
 * Wraps one installed app for the split-tunnelling picker. The constructor loads the label and
 * icon once through the PackageManager, and compareTo orders entries by label so that sorting
 * gives alphabetical order. selected is the only field that can change.
 */
package kr.co.lanretra.pandavpn2_tv.server.data;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import lombok.Getter;
import lombok.Setter;

/** A launchable app offered for split tunnelling, sorted by its label. */
@Getter
public class SelectedApplicationEntry implements Comparable<SelectedApplicationEntry> {
    private final String label;
    private final Drawable icon;
    private final String packageName;
    @Setter
    private boolean selected;

    public SelectedApplicationEntry(PackageManager pm, ApplicationInfo info) {
        label = info.loadLabel(pm).toString();
        icon = info.loadIcon(pm);
        packageName = info.packageName;
    }

    @Override
    public int compareTo(SelectedApplicationEntry other) {
        // Ignores case, so "apple" sorts before "Banana"; two apps with the same label compare as
        // 0 whatever their packages.
        return label.compareToIgnoreCase(other.label);
    }
}
