/*
 * Acts as a one-argument function chosen by kind: kind 0 passes a string to
 * GitHubClient.encodeQueryValue and returns its result, and every other kind pushes a Float into
 * the view model's downloadProgress state and returns Unit.
 */
package app.github;

import app.settings.SettingsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionAdapter implements Function1 {
    public final int kind;
    public final Object viewModel;

    public FunctionAdapter(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                String queryValue = (String) argument;
                Intrinsics.checkNotNullParameter(queryValue, "it");
                return GitHubClient.encodeQueryValue(queryValue);
            default:
                // viewModel must be a SettingsViewModel on this branch; kind 0 never reads it.
                Float progress = (Float) argument;
                ((SettingsViewModel) this.viewModel).downloadProgress.setValue(progress);
                return Unit.INSTANCE;
        }
    }
}
