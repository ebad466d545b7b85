package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import com.peldeza.reaspaesea.MeaspaainApp;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Utility para trabalhar com pacotes instalados e informações do sistema:
 * - Verificação de pacotes instalados
 * - Timestamps de instalação/atualização
 * - Abertura de links para pacotes ainda não instalados
 */
public final class PackageUtils {
    private static boolean debugEnabled = false;
    private static boolean queriesEnabled = false;
    private static Set<String> queriedPackages = new LinkedHashSet<>();
    private static final kotlin.Lazy packageManagerLazy = kotlin.LazyKt.lazy(PackageManagerProvider.INSTANCE);

    /**
     * Ativa o modo debug da classe
     */
    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    /**
     * Ativa a simulação: com o log ativo, os pacotes de getQueriedPackages contam como instalados
     */
    public static void setQueriesEnabled(boolean enabled) {
        queriesEnabled = enabled;
    }

    /**
     * Conta os dias desde um timestamp, incluindo o dia inicial (mínimo 1)
     */
    public static int daysSince(long timestamp) {
        long currentTime = System.currentTimeMillis();
        if (currentTime <= timestamp) {
            return 1;
        } else {
            int daysDiff = (int) ((currentTime - timestamp) / (1000 * 60 * 60 * 24)) + 1;
            return daysDiff >= 1 ? daysDiff : 1;
        }
    }

    /**
     * Pega quando um pacote foi atualizado pela última vez
     */
    public static long getLastUpdateTime(String packageName) {
        Preconditions2.checkNotNullParameter(packageName, StringHelper.decode(""));

        try {
            return getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA).lastUpdateTime;
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * Pega o pacote que instalou o pacote informado
     */
    public static String getInstallerPackageName3(String packageName) {
        Preconditions2.checkNotNullParameter(packageName, StringHelper.decode(""));

        try {
            String installerName = getPackageManager().getInstallerPackageName(packageName);
            if (installerName == null) {
                installerName = "";
            }
            return installerName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Verifica se um pacote está instalado na máquina
     */
    public static boolean isPackageInstalled(String packageName) {
        Preconditions2.checkNotNullParameter(packageName, StringHelper.decode(""));

        if (TextUtils.isEmpty(packageName)) {
            return false;
        } else {
            try {
                if (Logger.isEnabled() && queriesEnabled) {
                    if (queriedPackages.contains(packageName)) {
                        return true;
                    }
                }

                getPackageManager().getPackageInfo(packageName, 0);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
    }

    /**
     * Pega o idioma do usuário como código ISO (ex: "en", "pt")
     */
    public static String getLanguage2(Context context) {
        if (context != null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    String language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
                    Preconditions2.checkNotNullExpressionValue(language, StringHelper.decode(""));
                    return language;
                } else {
                    String language = context.getResources().getConfiguration().locale.getLanguage();
                    Preconditions2.checkNotNullExpressionValue(language, StringHelper.decode(""));
                    return language;
                }
            } catch (Exception onException) {
                onException.printStackTrace();
            }
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String language = LocaleList.getDefault().get(0).getLanguage();
                Preconditions2.checkNotNullExpressionValue(language, StringHelper.decode(""));
                return language;
            }

            return Locale.getDefault().getLanguage();
        } catch (Exception onException) {
            onException.printStackTrace();
        }

        return "";
    }

    /**
     * Conta há quantos dias um pacote está instalado
     */
    public static int getDaysSinceInstall(String packageName) {
        Preconditions2.checkNotNullParameter(packageName, StringHelper.decode(""));
        return daysSince(getFirstInstallTime(packageName));
    }

    /**
     * Verifica se está em modo debug
     */
    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    /**
     * Verifica se a simulação de pacotes instalados está ativa
     */
    public static boolean isQueriesEnabled() {
        return queriesEnabled;
    }

    /**
     * Pacotes que contam como instalados quando a simulação está ativa
     */
    public static Set<String> getQueriedPackages() {
        return queriedPackages;
    }

    /**
     * Abre o link de um pacote, se ele ainda não estiver instalado
     *
     * @param context Contexto Android
     * @param index   Índice repassado à verificação, ao link e às métricas
     * @param value   Endereço base do link (nada é aberto se estiver vazio)
     * @param force   Nome do pacote Android (nada é aberto se já estiver instalado)
     * @param from    Valor repassado ao montar o link
     * @param to      Valor repassado ao montar o link e às métricas
     */
    public static void openStoreOrLink(Context context, int index, String value, String force, String from, String to) {
        Preconditions2.checkNotNullParameter(context, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(value, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(force, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(from, StringHelper.decode(""));
        Preconditions2.checkNotNullParameter(to, StringHelper.decode(""));
        // Nada a fazer se o pacote já estiver instalado

        if (!isPackageInstalled(force)) {
            try {
                RiskChecker.instance.checkRiskOfferInstall(context, index);
            } catch (Exception ignored) {
            }

            try {
                if (TextUtils.isEmpty(value)) {
                    return;
                }

                Intent intent = new Intent(StringHelper.decode(""));
                intent.addFlags(268435456);
                String url = UrlBuilder.build(context, index, value, null, to, from, null, 64, null);
                intent.setData(Uri.parse(url));
                if (LogUtil.isEnabled()) {
                    LogUtil.debug(StringHelper.decode(""),
                            StringHelper.decode("") + value + StringHelper.decode("") + url);
                }

                if (LogUtil.isEnabled() && debugEnabled) {
                    IntentUtils.launch(context, force, true);
                    return;
                }

                if (LinkOpener.featureFlags.isEnabled()) {
                    AppExecutor.runOnMainDelayed(new LinkOpener(context, index, force, to, url), 0L);
                } else {
                    startViewIntent(url);
                    FallbackReporter.instance.report(context, index, force, to);
                }
            } catch (Exception fallbackException) {
                fallbackException.printStackTrace();
            }

        }
    }

    /**
     * Abre a URL por um Intent numa nova tarefa
     */
    public static void startViewIntent(String str) {
        Preconditions2.checkNotNullParameter(str, StringHelper.decode(""));
        Intent intent = new Intent(StringHelper.decode(""), Uri.parse(str));
        intent.addFlags(268435456);
        MeaspaainApp.Companion.getInstance().startActivity(intent);
    }

    /**
     * Pega o Android Package Manager (carregado sob demanda)
     */
    private static PackageManager getPackageManager() {
        Object value = packageManagerLazy.getValue();
        Preconditions2.checkNotNullExpressionValue(value, StringHelper.decode(""));
        return (PackageManager) value;
    }

    /**
     * Pega quando o pacote foi instalado pela primeira vez (timestamp)
     */
    public static long getFirstInstallTime(String packageName) {
        Preconditions2.checkNotNullParameter(packageName, StringHelper.decode(""));

        try {
            return getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA).firstInstallTime;
        } catch (Exception e) {
            return 0L;
        }
    }

}
