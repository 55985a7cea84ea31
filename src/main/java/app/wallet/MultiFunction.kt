/*
 * Acts as many small RxJava callbacks and list binders in one class: the kind given to the
 * constructor picks which branch each interface method runs. One instance with a given kind then
 * serves a stream as a mapper, reducer, filter, comparer or combiner, or serves a list as a view
 * binder. Each branch casts its arguments to the types it expects, so kind and inputs must match
 * or a ClassCastException follows. A kind number means something different in each method; apply
 * kind 1 and test kind 1 are unrelated. Some branches build further instances, as kind 12 chaining
 * kinds 13 and 0.
 */
package app.wallet

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.BiPredicate
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import io.reactivex.rxjava3.internal.operators.observable.ObservableReduceMaybe

import java.util.Objects
import java.util.Optional

import java.util.Arrays
import java.util.Collections

import action.InputEventType
import address.AddressField
import base.Response
import base.StateHolder
import binding.BindableItem
import binding.BindableView
import binding.TitleBinder
import binding.ViewStateBinder
import binding.ViewStateTarget
import caption.CaptionItem
import combined.CombinedState
import combined.RouteSelection
import common.SetUtils
import compare.Comparisons
import detail.Detail
import model.Address
import entity.GeoPoint
import entity.MapPoint
import domain.PaymentType
import entity.Place
import entity.PointSource
import entity.Region
import entity.RouteOptions
import entry.EntryItem
import errors.ErrorChecks
import estimate.EtaResponse
import eta.EtaState
import eta.EtaStatus
import eta.SuggestionsState
import mvp.Event
import geo.GeoUtils
import geo.ListChanges
import common.ValuePair
import heading.HeadingItem
import holder.CaptionViewHolder
import holder.EntryViewHolder
import holder.HeadingViewHolder
import holder.ImageViewHolder
import holder.LabelViewHolder
import holder.SectionViewHolder
import holder.SummaryViewHolder
import holder.WaypointViewHolder
import image.Image
import info.OrderInfo
import label.LabelItem
import label.LabelState
import link.DeepLink
import mapping.Entry
import mapping.SwitchFunction
import model.EtaEstimate
import orders.OrderDraft
import model.OrderState
import regions.PaymentMethod as PaymentOption
import model.ReferralResponse
import model.ReferralStatus
import model.RoutePlan
import model.TripData
import order.OrderProgress
import outcome.TerminalOutcome
import payment.CardPaymentMethod
import payment.PaymentKind
import payment.PaymentMethod
import point.PointState
import route.PointPair
import route.RouteState
import section.SectionItem
import sets.SetOps
import states.StateKeys
import summary.SummaryItem
import util.Lists
import view.ImageLoader
import view.TextValue
import waypoint.WaypointItem
import waypoint.WaypointType

/** Rx function, predicate and list binder whose behaviour is selected by [kind]. */
class MultiFunction(val kind: Int) : Function<Any, Any>, BiFunction<Any, Any, Any>, Predicate<Any>, BiPredicate<Any, Any>,
    Function3<Any, Any, Any, Any>, TitleBinder, ViewStateBinder {

    // apply() — 1 param
    override fun apply(`object`: Any): Any {
        // These constants are read on every call, whatever the kind; kinds 20 to 27 use the two
        // address fields as tags or return values.
        val pickupType = AddressField.PICKUP
        val destinationType = AddressField.DESTINATION
        val pointOnMap = PointSource.POINT_ON_MAP
        return when (kind) {
            // Kind 0 only casts, passing the collection on unchanged as a map step.
            0 -> `object` as Collection<*>
            1 -> (`object` as OrderInfo).value
            2 -> SetUtils.containsAny(`object` as Set<*>, StateKeys.activeStates)
            3 -> (`object` as Optional<*>).get() as Entry
            4 -> ListConverter.convert(`object` as List<*>)
            5 -> (`object` as Event).payload as String
            6 -> Lists.mapAll(`object` as List<*>, SwitchFunction(9))
            // Kinds 7 and 8 do the same thing: an address becomes a MapPoint marked as picked on
            // the map, with its location taken from the address.
            7 -> MapPoint(pointOnMap).also { it.location = GeoUtils.toLocation(`object` as Address, 0.0f) }
            8 -> MapPoint(pointOnMap).also { it.location = GeoUtils.toLocation(`object` as Address, 0.0f) }
            // Kind 9 wraps an existing GeoPoint directly, marked as coming from LOCATION, with no
            // conversion.
            9 -> MapPoint(PointSource.LOCATION).also { it.location = `object` as GeoPoint }
            10 -> (`object` as ValuePair).second as Place
            11 -> Maybe.just(
                (`object` as Optional<Any?>).orElse(null) as String
            )
            // Kind 12 maps each OrderProgress to its trip timestamp with kind 13 and reduces with
            // two-argument kind 0, Math.min, giving the earliest one: timestamps 30, 10 and 20
            // give 10. An empty list gives an empty Maybe, because reduce without a seed emits
            // nothing.
            12 -> ObservableReduceMaybe(
                Observable.fromIterable(`object` as List<Any>).map(MultiFunction(13)),
                MultiFunction(0)
            )
            // The progress details must be TripData; kind 12 applies this to every list element.
            13 -> ((`object` as OrderProgress).details as TripData).timestamp
            14 -> {
                // Kind 14 passes a referral response on only when its status is SUCCEEDED. Any
                // other status becomes an error Single, so downstream gets onError instead of a
                // value.
                if ((`object` as ReferralResponse).status == ReferralStatus.SUCCEEDED) Single.just(`object`)
                else Single.error<Any>(Throwable("Not succeed status of referral response."))
            }
            // Kinds 15 and 16 ignore their input and complete at once without emitting.
            15, 16 -> CompletableEmpty.INSTANCE
            17 -> Maybe.just((`object` as ValuePair).second as Detail)
            18 -> GeoUtils.toLocation(`object` as Address, 0.0f)
            // Kind 19 reports whether the drivers ETA is still being worked out; test kind 11 is
            // its negation.
            19 -> (`object` as Set<String>).contains("STATE_ETA_WITH_DRIVERS_WORKING")
            // Kinds 20 and 24 tag a text event's payload with the field it came from, destination
            // or pickup; kind 26 does the same for a bare string.
            20 -> ValuePair((`object` as Event).payload as String, destinationType)
            21 -> destinationType
            22 -> pickupType
            // Kind 23 and the fallback branch both yield true for pairs whose first value is set.
            23 -> (`object` as ValuePair).first != null
            24 -> ValuePair((`object` as Event).payload as String, pickupType)
            25 -> (`object` as Event).payload as String
            26 -> ValuePair(`object` as String, destinationType)
            27 -> destinationType
            28 -> ValuePair("", `object` as AddressField)
            else -> (`object` as ValuePair).first != null
        }
    }

    // apply() — 2 params
    override fun apply(t1: Any, t2: Any): Any {
        // Kinds with no branch return t1's list when t2 is true and an empty list otherwise,
        // acting as a gate.
        return when (kind) {
            // Kind 0 is the reducer behind kind 12's earliest-timestamp search.
            0 -> Math.min(t1 as Long, t2 as Long)
            // Kind 1 turns an ETA response and the current state set into an EtaState, checking
            // states in priority order. WORKING gives PROGRESS even if OK is also present. OK
            // gives TIME with the estimate's time, or EMPTY when there is no response. Otherwise
            // the result is PROGRESS only when tariffs checked OK and neither failure state is
            // present, else EMPTY. Example: {OK} with estimate time 5 gives TIME 5, while
            // {TARIFFS_OK, FAILED} gives EMPTY.
            1 -> {
                val pair = t1 as ValuePair
                val states = t2 as Set<String>
                // The first element may be null, meaning no estimate has arrived yet.
                val response: Response? = pair.first as EtaResponse?
                val working = states.contains("STATE_ETA_WITH_DRIVERS_WORKING")
                val progress = EtaStatus.PROGRESS
                val etaState: EtaState
                if (working) {
                    etaState = EtaState(progress, null)
                } else {
                    val ready = states.contains("STATE_ETA_WITH_DRIVERS_OK")
                    val empty = EtaStatus.EMPTY
                    if (ready) {
                        if (response == null) {
                            etaState = EtaState(empty, null)
                        } else {
                            val time = (response.data as EtaEstimate).time
                            etaState = EtaState(EtaStatus.TIME, time)
                        }
                    } else {
                        etaState = if (!SetUtils.containsAny(
                                states,
                                Arrays.asList(
                                    "STATE_ETA_WITH_DRIVERS_FAILED",
                                    "STATE_ETA_WITH_DRIVERS_FAILED_NO_DRIVERS_FOR_INSTANT_ORDER"
                                )
                            ) && states.contains("STATE_CHECK_AVAILABLE_TARIFFS_OK")
                        ) EtaState(progress, null)
                        else EtaState(empty, null)
                    }
                }
                etaState
            }
            2 -> (t1 as Boolean) || (t2 as Boolean)
            3 -> (t1 as Boolean) && (t2 as Boolean)
            // Kind 4 is logical implication: false only when t1 is true and t2 is false.
            4 -> !(t1 as Boolean) || (t2 as Boolean)
            5 -> (t1 as Boolean) && (t2 as Boolean)
            6 -> SetOps.combine(t1 as Set<*>, t2 as Set<*>)
            7 -> {
                val draft = t1 as OrderDraft
                val actualCost = t2 as Double
                // The cost becomes 0.0 only when exactly one payment method is chosen and it is
                // cash; otherwise the given cost is used. Example: [cash] gives 0.0 and [cash,
                // card] keeps the cost. A null list counts as empty, so it also keeps the cost.
                // The draft is changed in place and returned.
                draft.cost = if ((draft.paymentMethods ?: emptyList<Any?>()).let { list ->
                        list.size == 1 && (list[0] as PaymentOption).kind === PaymentType.CASH
                    }
                ) 0.0 else actualCost!!
                draft
            }
            8 -> RouteSelection(
                t1 as RoutePlan,
                t2 as RouteOptions
            )
            // Kind 9 maps a present optional with SwitchFunction(24) and falls back to the second
            // argument's list when the optional is empty.
            9 -> (t1 as Optional<Any?>).map(SwitchFunction(24)).orElse(t2 as List<*>) as List<*>
            // Kinds 10, 11 and 12 build the same ListChanges from the old and new lists, with 0 as
            // the third argument.
            10, 11, 12 -> ListChanges(
                t1 as List<*>, t2 as List<*>, 0
            )
            else -> if (t2 as Boolean) t1 as List<*> else Collections.emptyList<Any>()
        }
    }

    // bindTitle()
    override fun bindTitle(viewModel: BindableItem, viewHolder: BindableView) {
        // Kind 16 binds a section title and always hides its badge; every other kind treats the
        // pair as a label item and its holder.
        when (kind) {
            16 -> {
                val item = viewModel as SectionItem
                val holder = viewHolder as SectionViewHolder
                holder.title.update(item.title)
                holder.badge.setVisible(false)
            }
            else -> (viewHolder as LabelViewHolder).title.update((viewModel as LabelItem).title)
        }
    }

    // bindViewState()
    override fun bindViewState(`object`: Any?, viewHolder: ViewStateTarget) {
        // Kinds with no branch bind a SummaryItem by setting the text values of its title and
        // subtitle.
        when (kind) {
            14 -> {
                val viewModel = `object` as WaypointItem
                val holder = viewHolder as WaypointViewHolder
                // Final waypoints get the drop-off marker labelled "B"; others get a stop marker
                // labelled with their number, so stop 2 reads "2".
                val type = if (viewModel.isFinal) WaypointType.DROPOFF else WaypointType.STOP
                holder.marker.setValue(type)
                (holder.marker.label as TextValue).setValue(if (viewModel.isFinal) "B" else viewModel.number.toString())
                holder.title.update(viewModel.title)
                holder.footer.data = viewModel.footerData
            }
            15 -> {
                val image = `object` as Image
                val holder = viewHolder as ImageViewHolder
                // Kind 15 hands loading to a new ImageLoader bound to the holder's image view.
                ImageLoader(holder.imageView).load(image)
            }
            17 -> {
                val viewModel = `object` as CaptionItem
                val holder = viewHolder as CaptionViewHolder
                holder.title.update(viewModel.title)
                holder.subtitle.update(viewModel.subtitle)
            }
            18 -> {
                val viewModel = `object` as HeadingItem
                val holder = viewHolder as HeadingViewHolder
                holder.title.update(viewModel.title)
                // The heading subtitle goes through the title component's updateSubtitle, not
                // through a separate view.
                holder.title.updateSubtitle(viewModel.subtitle)
            }
            19 -> {
                val viewModel = `object` as EntryItem
                val holder = viewHolder as EntryViewHolder
                holder.title.update(viewModel.title)
                holder.subtitle.update(viewModel.subtitle)
            }
            else -> {
                val viewModel = `object` as SummaryItem
                val holder = viewHolder as SummaryViewHolder
                (holder.title.value as TextValue).setValue(viewModel.title)
                (holder.subtitle.value as TextValue).setValue(viewModel.subtitle)
            }
        }
    }

    // test()
    override fun test(`object`: Any): Boolean {
        // Kinds 0, 2 and 6 filter on the event's boolean payload itself, and kinds 1, 3, 4 and 5
        // filter on the event type.
        return when (kind) {
            0 -> (`object` as Event).payload as Boolean
            1 -> (`object` as Event).type === InputEventType.PICKUP_FOCUS_CHANGED
            2 -> (`object` as Event).payload as Boolean
            3 -> (`object` as Event).type === InputEventType.PICKUP_VALUE_CHANGED
            4 -> (`object` as Event).type === InputEventType.DESTINATION_VALUE_CHANGED
            5 -> (`object` as Event).type === InputEventType.DESTINATION_FOCUS_CHANGED
            6 -> (`object` as Event).payload as Boolean
            7 -> {
                val orderProgress: StateHolder = `object` as OrderProgress
                // Kind 7 accepts either of the two states that kinds 9 and 8 test one at a time.
                orderProgress.currentState() === OrderState.STARTED ||
                        orderProgress.currentState() === OrderState.TRANSFERRING
            }
            8 -> (`object` as OrderProgress).currentState() === OrderState.TRANSFERRING
            9 -> (`object` as OrderProgress).currentState() === OrderState.STARTED
            10 -> !(`object` as Boolean)
            // Kinds 11 and 12 let a state set through only while the named request is not running.
            11 -> !(`object` as Set<String>).contains("STATE_ETA_WITH_DRIVERS_WORKING")
            12 -> !(`object` as Set<String>).contains("STATE_TIMESTAMPS_REQUESTING")
            13 -> `object` as Boolean
            14 -> (`object` as Optional<*>).isPresent()
            15 -> {
                val viewModel = `object` as PointPair
                viewModel.start != null && viewModel.end != null
            }
            // Kinds 16, 17 and 20 call equals on the literal, so a missing navigation type
            // parameter gives false instead of an exception.
            16 -> "NAVIGATE_TO_WALLET_TYPE" ==
                    (`object` as DeepLink).params.get("NAVIGATION_INFO_TYPE")
            17 -> "DELIVERY_ORDER_TYPE" == (`object` as DeepLink)
                .params.get("NAVIGATION_INFO_TYPE")
            18 -> (`object` as DeepLink).params.get(
                "promo"
            ) != null
            19 -> (`object` as DeepLink).params.containsKey("addcard")
            20 -> "ORDER_TO_SAVED_PLACE_TYPE" == (`object` as DeepLink)
                .params.get("NAVIGATION_INFO_TYPE")
            // The cast to CardPaymentMethod runs only when the kind is CREDIT_CARD, because ||
            // stops after a true first operand. The result is true for any non-card method and for
            // a disabled card.
            21 -> (`object` as PaymentMethod).kind != PaymentKind.CREDIT_CARD || !(`object` as CardPaymentMethod).enabled
            22 -> `object` is TerminalOutcome
            // Kinds 23 and 24 and all kinds with no branch share the same error check.
            23 -> ErrorChecks.shouldHandle(`object` as Throwable)
            24 -> ErrorChecks.shouldHandle(`object` as Throwable)
            else -> ErrorChecks.shouldHandle(`object` as Throwable)
        }
    }

    // test() — 2 params
    override fun test(t1: Any, t2: Any): Boolean {
        // Kinds 2, 10 and 13 count two points as the same when GeoUtils.distance is below 10000,
        // 500 and 35 respectively. Kinds 4 to 6 compare addresses. Kinds with no branch, such as
        // 1, 3 and 7, compare LabelState keys by reference.
        return when (kind) {
            0 -> {
                val first = t1 as RouteState
                val second = t2 as RouteState
                // Kind 0 compares the locations of the two states' points, passing null when a
                // state has no point; false is the third flag.
                val point = (first as PointState).point
                val location = point?.location
                val otherPoint = (second as PointState).point
                GeoUtils.isSame(location, otherPoint?.location, false)
            }
            2 -> GeoUtils.distance(t1 as GeoPoint, t2 as GeoPoint) < 10000.0f
            4 -> GeoUtils.isSameAddress(t1 as Address, t2 as Address)
            5 -> GeoUtils.isSameAddress(t1 as Address, t2 as Address)
            6 -> GeoUtils.isSameAddress(t1 as Address, t2 as Address)
            // Objects.equals treats two null regions as equal.
            8 -> Objects.equals(t1 as Region?, t2 as Region?)
            9 -> Comparisons.same(t1 as RoutePlan, t2 as RoutePlan)
            10 -> GeoUtils.distance(t1 as GeoPoint, t2 as GeoPoint) < 500.0f
            11 -> Lists.sameItems(t1 as List<*>, t2 as List<*>)
            12 -> Lists.sameItemsBy(t1 as List<*>, t2 as List<*>, SwitchPredicate(19))
            13 -> GeoUtils.distance(t1 as GeoPoint, t2 as GeoPoint) < 35.0f
            else -> (t1 as LabelState).key === (t2 as LabelState).key
        }
    }

    // apply() — 3 params
    override fun apply(o1: Any, o2: Any, o3: Any): Any {
        // Kind 1 bundles two suggestion collections and a flag into a SuggestionsState; every
        // other kind builds a CombinedState from an optional, a state set and a collection.
        return when (kind) {
            1 -> SuggestionsState(
                o1 as Collection<*>,
                o2 as Collection<*>,
                o3 as Boolean
            )
            else -> CombinedState(
                o1 as Optional<*>,
                o2 as Set<*>,
                o3 as Collection<*>
            )
        }
    }
}
