package postcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.main6d2.R;

import java.lang.management.ManagementFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import postcard.guide.*;
import postcard.mynume.*;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	static Activity open(Class<? extends Activity> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	static void assertOpens(Activity from, int button, Class<?> target) {
		from.findViewById(button).performClick();
		assertEquals(target.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void menuButtonsOpenTheirScreens() {
		Activity menu = open(mymenu.class);
		assertOpens(menu, R.id.button_Users, users_must_read.class);
		assertOpens(menu, R.id.Button_cjwt, cjwt.class);
		assertOpens(menu, R.id.button_jcwzxa, jcwzxa.class);
		assertOpens(menu, R.id.button_jcwzxb, jcwzxb.class);
		assertOpens(menu, R.id.btn_intent_line, cjwt5.class);
		assertOpens(menu, R.id.Btn_about, about.class);
		Activity users = open(users_must_read.class);
		Class<?>[] guides = {cjwt1.class, cjwt2.class, cjwt3.class, cjwt4.class, cjwt5.class, cjwt6.class, cjwt7.class, cjwt8.class};
		int[] userButtons = {R.id.button_users1, R.id.button_users2, R.id.button_users3, R.id.button_users4,
				R.id.button_users5, R.id.button_users6, R.id.button_users7, R.id.button_users8};
		for (int i = 0; i < guides.length; i++) assertOpens(users, userButtons[i], guides[i]);
		Activity questions = open(cjwt.class);
		Class<?>[] answers = {cjwt10.class, cjwt11.class, cjwt12.class, cjwt13.class, cjwt14.class, cjwt15.class, cjwt16.class};
		int[] questionButtons = {R.id.b_cjwt10, R.id.b_cjwt11, R.id.b_cjwt12, R.id.b_cjwt13, R.id.b_cjwt14, R.id.b_cjwt15, R.id.b_cjwt16};
		for (int i = 0; i < answers.length; i++) assertOpens(questions, questionButtons[i], answers[i]);
		Activity buses = open(cjwt5.class);
		Class<?>[] pages = {pcibus.class, pcie.class, ecbus.class, usb.class, msata.class, phone.class, Lpc.class, m2Bus.class, mpciebus.class};
		int[] busButtons = {R.id.myPciBus1, R.id.myPciE1, R.id.myEcBus1, R.id.myUsbBus1, R.id.mymsata1, R.id.myphone1,
				R.id.myLpc1, R.id.myM21, R.id.button_gjmsy1};
		for (int i = 0; i < pages.length; i++) assertOpens(buses, busButtons[i], pages[i]);
		assertOpens(open(jcwzxa.class), R.id.button_cjwtfma, jcwzx1a.class);
		assertOpens(open(jcwzxb.class), R.id.button_cjwtfmb, jcwzx1b.class);
	}

	@Test
	public void textScreensShowTheirText() {
		Object[][] screens = {
				{cjwt1.class, R.id.textView_cjwt1, R.string.PciAutoOff6}, {cjwt2.class, R.id.textView_cjwt2, R.string.wsmkbddm1},
				{cjwt3.class, R.id.textView_cjwt3, R.string.LYzdjzn5}, {cjwt4.class, R.id.textView_cjwt4, R.string.wsmmydmjs3},
				{cjwt6.class, R.id.textView_bzq, R.string.gjmsynr6}, {cjwt7.class, R.id.textView_cjwt7, R.string.wsmbsyldc3},
				{cjwt8.class, R.id.textView_cjwt8, R.string.about_3}, {cjwt9.class, R.id.textView_cjwt9, R.string.UsbYouGuZhang8},
				{cjwt10.class, R.id.textView_cjwt10, R.string.WeiShenMoShanTui8}, {cjwt11.class, R.id.textView_cjwt11, R.string.WanQuanBuNenKaiJiX14},
				{cjwt12.class, R.id.textView_cjwt12, R.string.WuFaGuanJi4}, {cjwt13.class, R.id.textView_cjwt13, R.string.Pcibupaoma13},
				{cjwt14.class, R.id.textView_cjwt14, R.string.zdjzn5}, {cjwt15.class, R.id.textView_cjwt15, R.string.PciAutoOff6},
				{cjwt16.class, R.id.textView_cjwt16, R.string.cjwtde16_6}, {cjwt17.class, R.id.textView_cjwt17, R.string.XianKaJian6},
				{PciBusNoCode.class, R.id.textView_pcibusnocode, R.string.Pcibupaoma13}, {ljlytssm.class, R.id.textView_ljlytssm, R.string.zdjznl4},
				{line_help.class, R.id.textView_intent_line, R.string.zxbz_JieGuo1}, {about.class, R.id.TextView_about, R.string.zxbz_JieGuo1}};
		for (Object[] screen : screens) {
			@SuppressWarnings("unchecked")
			Activity activity = open((Class<? extends Activity>) screen[0]);
			assertTrue(screen[0].toString(), text(activity, (Integer) screen[1]).contains(activity.getString((Integer) screen[2])));
		}
		Object[][] pages = {{pcibus.class, R.string.pcibus}, {pcie.class, R.string.pcie}, {ecbus.class, R.string.ecbus},
				{usb.class, R.string.usb}, {msata.class, R.string.msata}, {phone.class, R.string.phone}, {Lpc.class, R.string.lpc},
				{m2Bus.class, R.string.m2bus}, {mpciebus.class, R.string.mpcie}, {jcwzx1a.class, R.string.jcwzx1a}, {jcwzx1b.class, R.string.jcwzx1b}};
		for (Object[] page : pages) {
			@SuppressWarnings("unchecked")
			Activity activity = open((Class<? extends Activity>) page[0]);
			TextView content = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
			assertEquals(activity.getString((Integer) page[1]), content.getText().toString());
		}
	}

	@Test
	public void cjwt11ShowsEveryLineInOrder() {
		Activity activity = open(cjwt11.class);
		assertTrue(text(activity, R.id.textView_cjwt11).contains(activity.getString(R.string.WanQuanBuNenKaiJiX10) + "\n         "
				+ activity.getString(R.string.WanQuanBuNenKaiJiX11) + "\n         " + activity.getString(R.string.WanQuanBuNenKaiJiX12)));
	}

	@Test
	public void cjwt16LinkOpensTheMenu() {
		assertOpens(open(cjwt16.class), R.id.TextView_Cjwt16xw, mymenu.class);
	}

	@Test
	public void backButtonsStartTheThreadThatSendsBack() {
		Object[][] screens = {{PciBusNoCode.class, R.id.Button_pcibusnocode}, {ljlytssm.class, R.id.Button_ljlytssm},
				{cjwt13.class, R.id.Button_Cjwt13}};
		for (Object[] screen : screens) {
			@SuppressWarnings("unchecked")
			Activity activity = open((Class<? extends Activity>) screen[0]);
			long started = ManagementFactory.getThreadMXBean().getTotalStartedThreadCount();
			activity.findViewById((Integer) screen[1]).performClick();
			assertTrue(ManagementFactory.getThreadMXBean().getTotalStartedThreadCount() > started);
		}
	}
}
