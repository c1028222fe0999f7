package com.brinevik.nfc;

import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;
import android.nfc.tech.NfcF;
import android.os.Bundle;

import com.cn.daldedor.stubcard.StubCard;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBasicTagTechnology;
import org.robolectric.shadows.ShadowIsoDep;

/** Joins the tag technologies to the card stand-in: IsoDep and NfcF talk to {@link #card}; null = card taken away. */
public class StubCardShadows {

	static StubCard card;

	/** A tag as the system hands it over for the card: ISO-DEP with its UID, or FeliCa with its IDm and PMm. */
	static Tag tag(StubCard c, boolean felica) {
		card = c;
		Bundle extras = new Bundle();
		extras.putByteArray(NfcF.EXTRA_PMM, c.pmm);
		return Tag.createMockTag(felica ? c.idm : c.id, new int[] {felica ? 4 : 3}, new Bundle[] {extras}, 0);
	}

	@Implements(IsoDep.class)
	public static class CardIsoDep extends ShadowIsoDep {
		@Implementation
		protected byte[] transceive(byte[] apdu) throws TagLostException {
			if (card == null) {
				throw new TagLostException();
			}
			return card.transceive(apdu);
		}
	}

	@Implements(NfcF.class)
	public static class CardNfcF extends ShadowBasicTagTechnology {
		@Implementation
		protected byte[] transceive(byte[] cmd) throws TagLostException {
			if (card == null) {
				throw new TagLostException();
			}
			return card.transceiveF(cmd);
		}
	}
}
