/*
 * One Function class whose kind, fixed at construction, selects one of thirty mappings. These
 * mappings read the current widget values of the contract, top-up, confirmation and status
 * screens, turn CVV text into SET_CVV events and turn a discovered service into a TXT record.
 * Others wrap or unwrap values and derive zone IDs, zone categories or partner account IDs from a
 * region state. apply switches on kind, and any kind outside 0 to 28 falls to the account-ID
 * branch. Each branch casts its input, so a kind paired with the wrong input type throws
 * ClassCastException.
 */
package app.badge;

import regions.Zone;

import com.multibrains.taxi.android.presentation.TopUpConfirmationActivity;
import com.multibrains.taxi.android.presentation.topup.TopUpActivity;
import com.multibrains.taxi.android.presentation.topupstatus.TopUpStatusActivity;

import zones.ZoneFinder;

import util.ListUtils;

import io.reactivex.rxjava3.core.Maybe;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.function.Function;

import events.ConfirmationEvent;
import events.ConfirmationEventType;
import events.TopUpEvent;
import events.TopUpEventType;

import model.AccountId;

import text.StringUtils;

public final class MappingFunction implements Function {
    /**
     * Read on every apply call and never validated, so an unknown value reaches the default
     * branch.
     */
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            // Kinds 0 to 2 read the title, subtitle and value widgets of a ScreenContract, which
            // must also be a ContractScreen.
            case 0:
                return ((contract.ContractScreen) ((ScreenContract) obj)).titleText.getValue();
            case 1:
                return ((contract.ContractScreen) ((ScreenContract) obj)).subtitleText.getValue();
            case 2:
                return ((contract.ContractScreen) ((ScreenContract) obj)).valueView.getValue();
            // Kinds 3 to 8 read widget values from the top-up screen, which must be a
            // TopUpActivity.
            case 3:
                return ((TopUpActivity) ((topup.TopUpScreen) obj)).amountWidget.getValue();
            case 4:
                return ((TopUpActivity) ((topup.TopUpScreen) obj)).confirmButton.getValue();
            case 5:
                return ((TopUpActivity) ((topup.TopUpScreen) obj)).cardView.getValue();
            case 6:
                return ((TopUpActivity) ((topup.TopUpScreen) obj)).cvvInput.getValue();
            case 7:
                return ((TopUpActivity) ((topup.TopUpScreen) obj)).toolbar.getValue();
            case 8:
                return ((TopUpActivity) ((topup.TopUpScreen) obj)).messageWidget.getValue();
            case 9:
                // Only narrows the input to Double, failing on any other type.
                return (Double) obj;
            // The CVV text is normalized by StringUtils before it is wrapped as a SET_CVV top-up
            // event.
            case 10:
                String it = (String) obj;
                TopUpEventType eventType = TopUpEventType.SET_CVV;
                String value = StringUtils.normalize(it);
                return new TopUpEvent(eventType, value);
            case 11:
                // Kinds 11 to 14 read confirmation screen widgets and require a
                // TopUpConfirmationActivity.
                return ((TopUpConfirmationActivity) ((confirmation.ConfirmationScreen) obj)).amountWidget.getValue();
            case 12:
                return ((TopUpConfirmationActivity) ((confirmation.ConfirmationScreen) obj)).feeWidget.getValue();
            case 13:
                return ((TopUpConfirmationActivity) ((confirmation.ConfirmationScreen) obj)).saveCardSwitch.getValue();
            case 14:
                return ((TopUpConfirmationActivity) ((confirmation.ConfirmationScreen) obj)).cardImage.getValue();
            case 15:
                // Same CVV handling as kind 10, but the result is a confirmation event.
                String it2 = (String) obj;
                ConfirmationEventType eventType2 = ConfirmationEventType.SET_CVV;
                String value2 = StringUtils.normalize(it2);
                return new ConfirmationEvent(eventType2, value2);
            case 16:
                // Kinds 16 to 20 read status screen widgets and require a TopUpStatusActivity.
                return ((TopUpStatusActivity) ((status.StatusScreen) obj)).doneButton.getValue();
            case 17:
                return ((TopUpStatusActivity) ((status.StatusScreen) obj)).titleWidget.getValue();
            case 18:
                return ((TopUpStatusActivity) ((status.StatusScreen) obj)).messageWidget.getValue();
            case 19:
                return ((TopUpStatusActivity) ((status.StatusScreen) obj)).amountWidget.getValue();
            case 20:
                return ((TopUpStatusActivity) ((status.StatusScreen) obj)).toolbar.getValue();
            case 21:
                mdns.ServiceInfo service = (mdns.ServiceInfo) obj;
                new String(service.name);
                byte[] data = service.address;
                return new discovery.TxtRecord(service.port, (data[0] & 255) + "." + (data[1] & 255) + "." + (data[2] & 255) + "." + (data[3] & 255));
            case 22:
                // Maybe.just rejects null, so a null input throws instead of producing an empty
                // Maybe.
                return Maybe.just(obj);
            case 23:
                return ListUtils.firstOrNull((List) obj);
            case 24:
                return (results.Result) obj;
            case 25:
                // Unwraps a Holder's value; kind 26 does the same for a Wrapper but emits the
                // value as a Maybe.
                return ((holders.Holder) obj).value;
            case 26:
                return Maybe.just(((wrappers.Wrapper) obj).value);
            case 27:
                state.RegionState regionState = (state.RegionState) obj;
                // findZones returns null when no zone matches, and the fallback to an empty list
                // keeps null out of the result.
                List zoneIds = ZoneFinder.findZones(geo.LocationMapper.toPickupInfo(regionState.location), regionState.regionInfo);
                return zoneIds == null ? Collections.emptyList() : zoneIds;
            case 28:
                state.RegionState zoneState = (state.RegionState) obj;
                // Calling getClass throws NullPointerException for a null state before any set is
                // built.
                zoneState.getClass();
                HashSet categories = new HashSet();
                // orEmpty turns a null zone list into an empty set, and the set keeps one entry
                // for zones that share a category.
                for (Zone zone : (List<Zone>) ListUtils.orEmpty(zoneState.regionInfo.zones)) {
                    categories.add(zone.category);
                }
                return categories;
            default:
                // Every kind other than 0 to 28 lands here and collects the distinct partner
                // account IDs.
                state.RegionState accountState = (state.RegionState) obj;
                accountState.getClass();
                HashSet accountIds = new HashSet();
                for (Zone zone : (List<Zone>) ListUtils.orEmpty(accountState.regionInfo.zones)) {
                    AccountId accountId = zone.partnerAccountId;
                    // Zones without a partner account are skipped, so the set never holds null.
                    if (accountId != null) {
                        accountIds.add(accountId);
                    }
                }
                return accountIds;
        }
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
