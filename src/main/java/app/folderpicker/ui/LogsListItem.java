/*
 * A list's fixed content, chosen by kind. Kind 0 is the header item of the sync-log list (the
 * logs and the "Sync all" action it may start). Kind 1 is the content of the theme menu: one
 * item per theme, with its swatch and title, that selects the theme and closes the menu.
 */
package app.folderpicker.ui;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.auth.TaskActionLambda;
import app.settings.SettingsData;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import screens.SyncScreenKt;

public final class LogsListItem implements Function3 {
    public final Object items;
    public final int kind;
    public final Object argument;

    public LogsListItem(Object items, int kind, Object argument) {
        this.items = items;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0:
                SyncScreenKt.LogsHeader((List) this.items, (Function0) this.argument, composer, 0);
                break;
            default:
                for (SettingsData option : SettingsData.values()) {
                    Function2 text = ComposableLambdaKt.rememberComposableLambda(-1212335413, true, new BorderedContent(option, 1), composer, 54);
                    Function2 swatch = ComposableLambdaKt.rememberComposableLambda(1486392010, true, new BorderedContent(option, 0), composer, 54);
                    Function0 onClick = new TaskActionLambda((Function1) this.items, option, (MutableState) this.argument, 2);
                    AndroidMenu_androidKt.DropdownMenuItem(text, onClick, null, swatch, null, false, null, null, null, composer, 3078, 500);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
