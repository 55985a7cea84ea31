/*
 * Bundles unrelated conversions in one Function, and the mode fixed at construction decides which
 * one every apply call runs. The conversions unwrap response values, wrap nullable fields in
 * Optional or Maybe, normalize typed card numbers and expiry dates, decode bytes, and parse a JSON
 * DNS answer into a DnsResponse. Other classes here use modes 3 and 4 for profile fields and 16 to
 * 18 to unwrap gateway responses. A mode without its own case goes to the default branch, which
 * expects a Throwable input.
 */
package app.payment;

import app.boxes.ResultBox;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;
import java.util.stream.Collectors;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.model.PaymentMethod;
import app.model.PaymentResult;
import app.model.StatusResult;
import app.model.GeoResponse;

import app.domain.FeeItem;

import app.tuples.Tuple;
import app.collections.CollectionUtils;
import app.functions.Mapper;
import app.json.JsonArray;
import app.json.JsonObject;
import util.ListUtils;
import text.StringUtils;
import values.ExpiryDate;
import app.records.RecordList;
import app.records.DnsRecord;
import app.records.DnsResponse;
import app.profile.ProfileDetails;
import app.checkout.PaymentRequest;
import kotlin.Unit;
import app.common.Place;
import app.venues.Address2;
import app.venues.Venue;
import app.account.GeoPoint;
import app.account.AccountEditPresenter;
import app.coordinates.Coordinates;
import app.coordinates.GeoDetail;
import positions.Position;
import app.position.GeoSummary;

public final class ResultMapper implements Function {
    public final int mode;

    public ResultMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object o) {
        Object result = null;
        switch (this.mode) {
            case 0:
                return CollectionUtils.mapEach((Collection) o, new Mapper(13));
            case 1:
                {
                    // Gives an empty Optional when the request has no methods map or no BY_CARD
                    // entry. Otherwise Mapper mode 15 expands each value of the card map, Mapper
                    // mode 16 maps each resulting element, and the results are collected into one
                    // list.
                    Map methods = ((PaymentRequest) o).methods;
                    if (methods != null) {
                        Map cards = (Map) methods.get(PaymentMethod.BY_CARD);
                        if (cards != null) {
                            result = (List) cards.values().stream().flatMap(new Mapper(15)).map(new Mapper(16))
                                    .collect(Collectors.toList());
                        }
                    }
                    return Optional.ofNullable(result);
                }
            case 2:
                // Optional.of throws NullPointerException on a null fee, unlike the ofNullable
                // cases.
                return Optional.of((FeeItem) o);
            case 3:
                // Modes 3 and 4 give an empty Optional when the profile lacks a card or a
                // location.
                return Optional.ofNullable(((ProfileDetails) o).card);
            case 4:
                return Optional.ofNullable(((ProfileDetails) o).location);
            case 5:
                // Mode 5 discards its input and returns the Unit singleton.
                return Unit.INSTANCE;
            case 6:
                {
                    // Only spaces are stripped, and the cut keeps the first 19 characters, so
                    // "4111 1111 1111 1111 1234" becomes "4111111111111111123". A null value, or
                    // one that nullIfBlank rejects, gives an empty Optional.
                    String accountNumber = (String) ((Optional) o).orElse(null);
                    String number = StringUtils.nullIfBlank(accountNumber);
                    if (number != null) {
                        number = number.replaceAll(" ", "");
                        // card numbers have at most 19 digits
                        if (number.length() > 19) {
                            number = number.substring(0, 19);
                        }
                    }
                    return Optional.ofNullable(number);
                }
            case 7:
                {
                    // Expects MM/YY: "08/27" splits into 8 and 27, giving ExpiryDate(8, 2027).
                    // "08" has no year and "1a/27" fails to parse, so both give an empty Optional.
                    // Any parts after the second are ignored.
                    String expiry = (String) ((Optional) o).orElse(null);
                    if (expiry != null) {
                        String[] parts = expiry.split("/");
                        try {
                            Integer month;
                            if (parts.length > 0) {
                                month = Integer.parseInt(parts[0]);
                            } else {
                                month = null;
                            }
                            Integer shortYear;
                            if (parts.length > 1) {
                                shortYear = Integer.parseInt(parts[1]);
                            } else {
                                shortYear = null;
                            }
                            // two-digit year, e.g. "MM/YY"
                            Integer year;
                            if (shortYear != null) {
                                year = shortYear.intValue() + 2000;
                            } else {
                                year = null;
                            }
                            if (month != null && year != null) {
                                result = new ExpiryDate(month, year);
                            }
                        } catch (NumberFormatException e) {}
                    }
                    return Optional.ofNullable(result);
                }
            case 8:
                return Optional.ofNullable(((GeoResponse) o).result);
            case 9:
                // Mode 9 expects the tuple to be a ResultBox and returns its value.
                return ((ResultBox) (Tuple) o).value;
            case 10:
                // Modes 10, 12 and 13 all decode the byte array through CollectionUtils.fromBytes.
                return CollectionUtils.fromBytes((byte[]) o);
            case 11:
                {
                    // Parses a JSON answer with a Status field and an optional Answer array. A
                    // missing array gives a response without records.
                    String body = (String) o;
                    JsonObject json = new JsonObject(body);
                    int status = CollectionUtils.toStatus(json.getInt("Status"));
                    JsonArray answers = json.optJsonArray("Answer");
                    LinkedList list = new LinkedList<>();
                    if (answers != null) {
                        for (int i = 0; i < answers.values.size(); i++) {
                            JsonObject answer = answers.getJsonObject(i);
                            // only address records are taken
                            if (answer.getInt("type") == 1) {
                                String name = answer.optString("name", "");
                                String data = answer.optString("data", "");
                                // An entry is kept only when nullIfBlank returns non-null for both
                                // name and data.
                                if (StringUtils.nullIfBlank(name) != null && StringUtils.nullIfBlank(data) != null) {
                                    // TTL falls back to -1 whenever reading it throws.
                                    int ttl = -1;
                                    try {
                                        ttl = answer.getInt("TTL");
                                    } catch (Exception e) {}
                                    list.add(new DnsRecord(ttl, data));
                                }
                            }
                        }
                    }
                    RecordList records = null;
                    // When no entries are kept, records stays null rather than becoming an empty
                    // RecordList. For example, an answer holding only type-5 entries gives
                    // DnsResponse(status, null).
                    if (!ListUtils.isNullOrEmpty(list)) {
                        records = new RecordList(list);
                    }
                    return new DnsResponse(status, records);
                }
            case 12:
                return CollectionUtils.fromBytes((byte[]) o);
            case 13:
                return CollectionUtils.fromBytes((byte[]) o);
            case 14:
                {
                    PaymentResult paymentResult = (PaymentResult) o;
                    // Modes 14, 15, 17 and 18 all return the PaymentResult's value.
                    return paymentResult.value;
                }
            case 15:
                {
                    PaymentResult paymentResult = (PaymentResult) o;
                    return paymentResult.value;
                }
            case 16:
                {
                    // Mode 16 returns the status code, which OptionalAccountMapper emits as its
                    // ResultCode.
                    StatusResult statusResult = (StatusResult) o;
                    return statusResult.code;
                }
            case 17:
                {
                    PaymentResult paymentResult = (PaymentResult) o;
                    return paymentResult.value;
                }
            case 18:
                {
                    PaymentResult paymentResult = (PaymentResult) o;
                    return paymentResult.value;
                }
            case 20:
                // Modes 20 to 22 give an empty Maybe when the result is null, instead of failing.
                return Maybe.fromOptional(Optional.ofNullable(((GeoPoint) o).result));
            case 21:
                return Maybe.fromOptional(Optional.ofNullable(((Coordinates) o).result));
            case 22:
                return Maybe.fromOptional(Optional.ofNullable(((Position) o).result));
            case 23:
                // Modes 23 and 24 return the request field as is, with no null handling.
                return ((Place) o).request;
            case 24:
                return ((Address2) o).request;
            case 25:
                // Modes 25 to 28 wrap each type's nullable selection in an Optional.
                return Optional.ofNullable(((Venue) o).selection);
            case 26:
                return Optional.ofNullable(((AccountEditPresenter) o).selection);
            case 27:
                return Optional.ofNullable(((GeoSummary) o).selection);
            case 28:
                return Optional.ofNullable(((GeoDetail) o).selection);
            default:
                {
                    // The input becomes the cause of a new Exception, which is returned inside a
                    // Maybe.error value rather than thrown. The caller must flatten that value for
                    // the error to propagate.
                    Throwable error = (Throwable) o;
                    return Maybe.error(new Exception("Error on geocoding on android platform.", error));
                }
        }
    }
}
