/*
 * Supplies the bodies of three dropdown composables, with the branch chosen by which constructor
 * ran. Kind 0 fills an ExposedDropdownMenuBox with a text field showing a SettingsData title, plus
 * a menu whose open state is a Boolean held in options. Kind 1 turns a List of strings held in
 * options into one menu item per string. Kind 2 shows two fixed items, each wrapping a caller
 * action in a ResetFlagAction. The fields hold different types per kind, and each branch of l()
 * casts them to what its constructor stored.
 */
package app.folderpicker.ui;

import H.G1_2;
import H.s0;
import H.t0_2;
import H.x0;
import H.z0_2;

import L.Y_2;
import L.e0_2;

import app.auth.StateResetAction;
import app.auth.TaskActionLambda;
import app.auth.TrailingIconContent;
import app.auth.ValueChangeLambda;

import app.settings.SettingsData;

import java.util.Iterator;
import java.util.List;

public final class AccountDropdown implements n2.f_2 {
    public final int kind;
    /**
     * Holds a Boolean for kind 0 and a List of strings for kind 1; kind 2 hands it to both
     * ResetFlagAction instances.
     */
    public final e0_2 options;
    /**
     * A SettingsData for kind 0, an e0_2 for kind 1 and the first n2.a_2 action for kind 2.
     */
    public final Object state;
    public final Object onSelect;

    public AccountDropdown(e0_2 mutableState, SettingsData settingsData, n2.c_2 onSelect) {
        this.kind = 0;
        this.state = settingsData;
        this.options = mutableState;
        this.onSelect = onSelect;
    }

    @Override // n2.f_2
    public final Object l(Object obj, Object obj2, Object obj3) {
        a2.n_2 n_2Var = a2.n_2.a;
        switch (this.kind) {
            case 0:
                t0_2 menuBoxScope = (t0_2) obj;
                L.q_2 composer = (L.q_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                o2.i_2.e(menuBoxScope, "$this$ExposedDropdownMenuBox");
                // When the bits of value 2 and 4 are both clear, the scope is tested with
                // composer.g, or with composer.i when bit 8 is set. The flags then gain 4 if that
                // call returns true and 2 if it returns false.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((changedFlags & 8) == 0 ? composer.g(menuBoxScope) : composer.i(menuBoxScope)) ? 4 : 2;
                }
                // The else branch needs bits 16 and 2 set and bit 1 clear. For example, flags 16
                // with a false scope test become 18, so composer.D() decides. Flags 20 give 20 &
                // 19 = 16 and always draw.
                if ((changedFlags & 19) != 18 || !composer.D()) {
                    SettingsData settingsData = (SettingsData) this.state;
                    String str = settingsData.title;
                    x.d_2 fieldShape = x.e_2.a(12);
                    X.n_2 baseModifier = X.n_2.b;
                    X.q_2 focusModifier = androidx.compose.ui.focus.a_2.a(menuBoxScope.a);
                    boolean expandedFlag = menuBoxScope.b;
                    s0 anchorState = new s0(0, menuBoxScope.g, menuBoxScope.h, expandedFlag);
                    X.q_2 anchorModifier = focusModifier.e(C0.l_2.a(p0.x_2.a(baseModifier, anchorState, new x0(anchorState, null)), false, new z0_2(expandedFlag, menuBoxScope.c, menuBoxScope.d, menuBoxScope.e, anchorState, menuBoxScope.f))).e(androidx.compose.foundation.layout.c_2.a);
                    composer.X(-538491684);
                    // The ValueChangeLambda is created only when composer.N() returns the L.m_2.a
                    // marker, and it is then handed to composer.h0; any other value from N() is
                    // used as is.
                    Object objN = composer.N();
                    Y_2 empty = L.m_2.a;
                    if (objN == empty) {
                        objN = new ValueChangeLambda(3);
                        composer.h0(objN);
                    }
                    n2.c_2 onValueChange = (n2.c_2) objN;
                    composer.q(false);
                    G1_2.a(str, onValueChange, anchorModifier, false, true, null, null, null, T.f_2.b(225890346, new BorderedContent(settingsData, 0), composer), T.f_2.b(-575177015, new TrailingIconContent(this.options, 1), composer), null, null, null, false, null, null, null, true, 0, 0, null, fieldShape, null, composer, 905994288, 12582912, 0, 6159592);
                    // The menu's open state is read from options on every run, while the dismiss
                    // action is built once and captures options itself.
                    boolean zBooleanValue = ((Boolean) this.options.getValue()).booleanValue();
                    composer.X(-538456585);
                    Object objN2 = composer.N();
                    if (objN2 == empty) {
                        objN2 = new StateResetAction(this.options, 4);
                        composer.h0(objN2);
                    }
                    n2.a_2 onDismiss = (n2.a_2) objN2;
                    composer.q(false);
                    // The last argument is 6 | ((changedFlags << 3) & 112), since & binds before
                    // |. It moves the flag bits 2, 4 and 8 up to 16, 32 and 64: flags 4 give 6 |
                    // 32 = 38, and flags 18 give 6 | 16 = 22.
                    menuBoxScope.a(zBooleanValue, onDismiss, null, null, false, null, 0L, 0.0f, 0.0f, null, T.f_2.b(-1048404592, new LogsListItem((n2.c_2) this.onSelect, 1, this.options), composer), composer, 48, 6 | (changedFlags << 3) & 112);
                } else {
                    composer.S();
                }
                return n_2Var;
            case 1:
                s.t_2 columnScope = (s.t_2) obj;
                L.q_2 composer2 = (L.q_2) obj2;
                int changedFlags2 = ((Number) obj3).intValue();
                o2.i_2.e(columnScope, "$this$DropdownMenu");
                // Here the else branch needs bit 16 set and bit 1 clear, e.g. flags 16 give 16 &
                // 17 = 16.
                if ((changedFlags2 & 17) != 16 || !composer2.D()) {
                    // An empty list emits no items; each string feeds both its LabelContent and
                    // its TaskActionLambda.
                    Iterator it = ((List) this.options.getValue()).iterator();
                    while (it.hasNext()) {
                        String str3 = (String) it.next();
                        T.a_2 itemText = T.f_2.b(-1927466428, new LabelContent(str3, 2), composer2);
                        composer2.X(413194878);
                        boolean zG2 = composer2.g(str3);
                        Object objN3 = composer2.N();
                        // The click action is rebuilt when composer.g(str) returns true or N()
                        // returned L.m_2.a; otherwise the object from composer.N() is reused.
                        if (zG2 || objN3 == L.m_2.a) {
                            objN3 = new TaskActionLambda(str3, (e0_2) this.state, (e0_2) this.onSelect);
                            composer2.h0(objN3);
                        }
                        n2.a_2 onItemClick = (n2.a_2) objN3;
                        composer2.q(false);
                        H.s_2.b(itemText, onItemClick, null, null, null, false, null, null, null, composer2, 6, 508);
                    }
                } else {
                    composer2.S();
                }
                return n_2Var;
            default:
                s.t_2 columnScope2 = (s.t_2) obj;
                L.q_2 composer3 = (L.q_2) obj2;
                int changedFlags3 = ((Number) obj3).intValue();
                o2.i_2.e(columnScope2, "$this$DropdownMenu");
                if ((changedFlags3 & 17) != 16 || !composer3.D()) {
                    T.a_2 firstItemText = DropdownMenuContents.firstItemText;
                    composer3.X(726817811);
                    n2.a_2 firstAction = (n2.a_2) this.state;
                    boolean zG3 = composer3.g(firstAction);
                    Object objN4 = composer3.N();
                    Y_2 empty2 = L.m_2.a;
                    // Same rule as the list items. A new ResetFlagAction with flag 0 is made when
                    // composer.g(firstAction) is true or N() returned L.m_2.a, and the second item
                    // repeats this with flag 1 and the second action.
                    if (zG3 || objN4 == empty2) {
                        objN4 = new ResetFlagAction(firstAction, this.options, 0);
                        composer3.h0(objN4);
                    }
                    n2.a_2 a_2Var2 = (n2.a_2) objN4;
                    composer3.q(false);
                    H.s_2.b(firstItemText, a_2Var2, null, DropdownMenuContents.firstItemIcon, null, false, null, null, null, composer3, 3078, 500);
                    T.a_2 secondItemText = DropdownMenuContents.secondItemText;
                    composer3.X(726839349);
                    n2.a_2 secondAction = (n2.a_2) this.onSelect;
                    boolean zG4 = composer3.g(secondAction);
                    Object objN5 = composer3.N();
                    if (zG4 || objN5 == empty2) {
                        objN5 = new ResetFlagAction(secondAction, this.options, 1);
                        composer3.h0(objN5);
                    }
                    n2.a_2 a_2Var3 = (n2.a_2) objN5;
                    composer3.q(false);
                    H.s_2.b(secondItemText, a_2Var3, null, DropdownMenuContents.secondItemIcon, null, false, null, null, null, composer3, 3078, 500);
                } else {
                    composer3.S();
                }
                return n_2Var;
        }
    }

    public AccountDropdown(n2.a_2 firstAction, n2.a_2 secondAction, e0_2 mutableState) {
        this.kind = 2;
        this.state = firstAction;
        this.onSelect = secondAction;
        this.options = mutableState;
    }

    public AccountDropdown(e0_2 mutableState, e0_2 mutableState2, e0_2 mutableState3) {
        this.kind = 1;
        this.options = mutableState;
        this.state = mutableState2;
        this.onSelect = mutableState3;
    }
}
