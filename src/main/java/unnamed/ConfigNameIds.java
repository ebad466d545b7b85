package unnamed;

import com.easy.money.rewards.game.R;

/** String resources holding the names of the app's two config data files (JsonConfigLoader). */
public final class ConfigNameIds {
    public static final int primaryName = R.string.config_file_name;
    public static final int secondaryName = R.string.config_file_name_alt;
}
