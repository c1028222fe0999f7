/*
 * Robolectric tests of NfcManager against a StubCard: the configured shadows route IsoDep and NfcF
 * traffic to the card, and read collects each callback event until FINISHED arrives. The tests
 * cover foreground dispatch, reading an ISO-DEP card's properties and log, reading a FeliCa purse
 * at once, a card lost mid-read, and building the 55 field before loading a balance with an issuer
 * script.
 */
package com.brinevik.nfc;

import static com.brinevik.nfc.SPEC$EVENT.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.TagLostException;

import com.brinevik.nfc.bean.Card;
import com.brinevik.nfc.bean.NfcRequest;
import com.brinevik.nfc.bean.Transaction;
import com.cn.daldedor.android.AppTestBase;
import com.cn.daldedor.stubcard.StubCard;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Both shadows answer transceive from StubCardShadows.card and throw TagLostException when it is
 * null, which is how a test takes the card away.
 */
@Config(shadows = {StubCardShadows.CardIsoDep.class, StubCardShadows.CardNfcF.class})
public class NfcCardTest extends AppTestBase {

	private Activity activity;
	// events keeps the callback events in order; card keeps the last Card passed in params, and
	// keeps its previous value when a callback passes none.
	private final List<SPEC$EVENT> events = new ArrayList<>();
	private Card card;

	// Declares NFC hardware and the NFC feature before building a fresh activity, which the
	// assertions then reach through the activity field.
	private NfcManager manager() {
		ShadowNfcAdapter.setNfcHardwareExists(true);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		return new NfcManager(activity);
	}

	private static Intent discovered(Tag tag) {
		return new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag);
	}

	private void read(NfcManager nfc, Tag tag) {
		// readCard must accept the intent; waitUntil then runs the main looper for up to 5 s until
		// FINISHED arrives.
		assertTrue(nfc.readCard(discovered(tag), (event, params) -> {
			events.add(event);
			card = params.length > 0 ? (Card) params[0] : card;
		}));
		waitUntil(() -> events.contains(FINISHED), 5000);
	}

	@Test
	public void foregroundDispatchOnResumeOffOnPause() {
		NfcManager nfc = manager();
		ShadowNfcAdapter adapter = shadowOf(NfcAdapter.getDefaultAdapter(activity));
		nfc.onResume();
		assertSame(activity, adapter.getEnabledActivity());
		assertEquals("android.nfc.tech.IsoDep", adapter.getTechLists()[0][0]);
		assertEquals("android.nfc.tech.NfcF", adapter.getTechLists()[1][0]);
		nfc.onPause();
		assertSame(activity, adapter.getDisabledActivity());
		// After the enabled flag flips, the first updateStatus reports a change and the second,
		// with nothing new, reports none.
		adapter.setEnabled(!NfcAdapter.getDefaultAdapter(activity).isEnabled());
		assertTrue(nfc.updateStatus());
		assertFalse(nfc.updateStatus());
	}

	@Test
	public void readCardReportsReadingThenFinishedWithTheCardData() {
		NfcManager nfc = manager();
		StubCard pboc = new StubCard();
		// Amounts are in hundredths, so 2500 reads back as 25; log type 0x00 reads back signed '-'
		// and 0x60 signed '+'.
		pboc.addLog("240501", "120000", 2500, 0x00);
		pboc.addLog("240502", "093000", 10000, 0x60);
		read(nfc, StubCardShadows.tag(pboc, false));
		assertEquals(Arrays.asList(READING, IDLE, FINISHED), events);
		assertEquals("04A1B2C3D4E5F6", card.getStringProperty(SPEC$PROP.ID));
		assertEquals(pboc.pan, card.getStringProperty(SPEC$PROP.SERIAL));
		assertEquals("200101-301231", card.getStringProperty(SPEC$PROP.DATE));
		assertEquals(123.45f, card.getFloatProperty(SPEC$PROP.ECASH), 0);
		assertEquals(8, card.getProperty(SPEC$PROP.COUNT));
		List<?> log = (List<?>) card.getProperty(SPEC$PROP.TRANSLOG);
		Transaction buy = (Transaction) log.get(0), load = (Transaction) log.get(1);
		assertEquals(25f, buy.getAmount(), 0);
		assertEquals("240501120000", buy.getTime());
		assertEquals('-', buy.getSign());
		assertEquals('+', load.getSign());
		// a FeliCa purse, read at once
		assertEquals(1500, nfc.readCard(discovered(StubCardShadows.tag(new StubCard(), true))).getProperty(SPEC$PROP.BALANCE));
		// An intent that carries no tag is refused.
		assertFalse(nfc.readCard(new Intent(), null));
	}

	@Test
	public void cardTakenAwayReportsErrorThenFinished() {
		NfcManager nfc = manager();
		Tag tag = StubCardShadows.tag(new StubCard(), false);
		// The card is removed after the tag is made, so the first transceive throws and the Card
		// carries that exception.
		StubCardShadows.card = null;
		read(nfc, tag);
		assertEquals(Arrays.asList(READING, ERROR, FINISHED), events);
		assertTrue(card.getProperty(SPEC$PROP.EXCEPTION) instanceof TagLostException);
	}

	@Test
	public void build55FieldThenLoadBalanceWithTheIssuerScript() {
		NfcManager nfc = manager();
		StubCard pboc = new StubCard();
		Tag tag = StubCardShadows.tag(pboc, false);
		NfcRequest request = nfc.Build55Field(tag, "2.10", "60");
		assertEquals("0", request.getState());
		// The amount "2.10" becomes 12 digits of hundredths; "200000.01" further down gives
		// 000020000001 the same way.
		assertEquals("000000000210", request.getTranAmt());
		assertTrue(request.getIccData().contains("9F3602000895050080040800"));
		assertTrue(request.getIccData().contains("9C01609F0206000000000210"));
		// the bank's answer: ARPC and answer code (91), PUT DATA of the new e-cash balance (86)
		String script = "910A11223344556677883030" + "860F04DA9F790A000000020000A1B2C3D4";
		assertEquals(1, nfc.LoadBalance(tag, script));
		assertEquals(20000, pboc.ecash);
		// An empty script returns -2; once the card is removed, Build55Field reports state "-6".
		assertEquals(-2, nfc.LoadBalance(tag, ""));
		assertEquals("000020000001", nfc.Build55Field(tag, "200000.01", "60").getTranAmt());
		StubCardShadows.card = null;
		assertEquals("-6", nfc.Build55Field(tag, "1", "00").getState());
	}
}
