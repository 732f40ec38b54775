/*
 * Acts as a one-argument function chosen by kind: kind 0 passes a string to
 * GitHubClient.encodeQueryValue and returns its result, and every other kind pushes a Float into
 * the view model's videoFocalLength state and returns Unit.
 */
package app.github;

import app.settings.SettingsViewModel;
import core.Unit;
import functions.Function1;
import runtime.Intrinsics;

public final class FunctionAdapter implements Function1 {
    public final int kind;
    public final Object viewModel;

    public FunctionAdapter(int kind, Object viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String queryValue = (String) obj;
                Intrinsics.checkNotNullParameter(queryValue, "it");
                return GitHubClient.encodeQueryValue(queryValue);
            default:
                // viewModel must be a SettingsViewModel on this branch; kind 0 never reads it.
                Float focalLength = (Float) obj;
                ((SettingsViewModel) this.viewModel).videoFocalLength.updateState(null, focalLength);
                return Unit.INSTANCE;
        }
    }
}
