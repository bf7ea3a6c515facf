/*
 * init, add and loadFont all run one shared one-time load; getTypeface and getIcon then read the
 * cached results.
 */
package icons;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.io.InputStream;
import java.util.Properties;

/**
 * The app's icon font: its typeface and the glyph of each icon name (Font Awesome names such as
 * "pen" or "money-bill-alt"). Both are read from assets once: fonts/icons.ttf and
 * fonts/icons.properties (name=hex code point). Without them the default typeface and no glyphs.
 */
public final class IconFontManager {
    private static final IconFontManager INSTANCE = new IconFontManager();
    private final Properties glyphs = new Properties();
    private Typeface typeface = Typeface.DEFAULT;
    private boolean loaded;

    public static IconFontManager getInstance() { return INSTANCE; }

    public synchronized void init(AssetManager assets) {
        // loaded is set before loading, so a failed or partial load is never retried; synchronized
        // keeps two threads from loading at once.
        if (loaded) return;
        loaded = true;
        // createFromAsset throws a RuntimeException when the font asset is missing, which leaves
        // the default typeface.
        try { typeface = Typeface.createFromAsset(assets, "fonts/icons.ttf"); } catch (RuntimeException e) { /* not bundled */ }
        try (InputStream in = assets.open("fonts/icons.properties")) { glyphs.load(in); } catch (Exception e) { /* not bundled */ }
    }

    public void add(AssetManager assets) { init(assets); }

    public void loadFont(AssetManager assets) { init(assets); }

    public Typeface getTypeface() { return typeface; }

    /** The glyph of the named icon, or "" when the name is unknown. */
    public String getIcon(String name) {
        String code = name == null ? null : glyphs.getProperty(name);
        // The value is hex: "41" parses to 65 and gives "A"; code points above 0xFFFF become a
        // surrogate pair, and a non-hex value throws NumberFormatException.
        return code == null ? "" : new String(Character.toChars(Integer.parseInt(code.trim(), 16)));
    }

    public String getRandomIcon(String name) { return getIcon(name); }
}
