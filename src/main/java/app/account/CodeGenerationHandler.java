/*
 * Consumes code-generation results for a GeoPoint screen, with the type chosen at construction.
 * Type 0 stores a new code and token, switches the action to copying the code, shows the code and
 * schedules its expiry. Type 1 stores the result and refreshes. Any other type ends a regeneration
 * and offers regenerating again.
 */
package app.account;

import accountdata.CodeAccount;

import accountui.CodeActionType;
import accountui.CodeEvent;

import codes.CodeResult;

import io.reactivex.rxjava3.functions.Consumer;

public final class CodeGenerationHandler implements Consumer {

    public final GeoPoint owner;
    public final int type;

    public CodeGenerationHandler(GeoPoint geoPoint, int i) {
        this.type = i;
        this.owner = geoPoint;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                CodeResult codeResult = (CodeResult) obj;
                GeoPoint geoPoint = this.owner;
                geoPoint.getClass();
                // The result must be a CodeAccount, since the code is read through that cast.
                geoPoint.code = ((CodeAccount) codeResult).code;
                geoPoint.token = codeResult.token;
                geoPoint.send(CodeEvent.SET_ACTION_TYPE, CodeActionType.COPY_CODE_TO_CLIPBOARD);
                geoPoint.send(CodeEvent.SET_CODE, geoPoint.code);
                geoPoint.scheduleExpiry();
                return;
            case 1:
                this.owner.result = (CodeResult) obj;
                this.owner.update();
                return;
            default:
                GeoPoint geoPoint2 = this.owner;
                geoPoint2.regenerating = false;
                geoPoint2.send(CodeEvent.SET_ACTION_TYPE, CodeActionType.REGENERATE_CODE);
        }
    }
}
