/*
 * Turns a traffic Incident into an ordered list of raw sound resource names and plays those clips
 * one after another with MediaPlayer. getIncSoundSequence chooses the clips from the incident
 * name, building the road and milepost parts with getFreewaySound and getMilesSound.
 * playVoiceSequence looks up each name with getSndResId and starts the next player from the
 * previous one's completion callback. The shared mIndex field is the position in that sequence;
 * playback starts from its current value and advances it.
 */
package com.dradario.freeguide.core;

import android.content.Context;
import android.media.MediaPlayer;

import com.dradario.freeguide.type.Incident;

import java.util.ArrayList;

public class VoiceService
{
	/**
	 * Index of the clip playVoiceSequence is playing; starts at 0 and grows by one in each
	 * completion callback.
	 */
	int mIndex = 0;

	/**
	 * Resolves a resource name in the given type folder of this app's package; -1 is returned only
	 * if the lookup throws.
	 */
	public int getSndResId(String sndName, String sndFolder, Context c)
	{
		int i = -1;
		try
		{
			i = c.getResources().getIdentifier(sndName, sndFolder, c.getPackageName());
		}
		catch (Exception e)
		{
		}

		return i;

	}

	public String[] getIncSoundSequence(Incident inc)
	{
		ArrayList<String> sounds = new ArrayList<String>();

		String brief = AppDefinition.mFreemap.get(inc.freewayId).brief;

		// Mileposts are integer strings in thousandths, so "12300" becomes 12.3. parseInt runs
		// before the name checks, so every incident, even one with nothing to say, needs parseable
		// mileposts.
		float fromMile = Integer.parseInt(inc.fromMilepost) / 1000f;
		float toMile = Integer.parseInt(inc.toMilepost) / 1000f;

		//施工
		if(inc.incName.equals("施工"))
		{
			// Road clip, start mile, "con_mile", an optional "con_to" range, then the event clip;
			// the following two cases, the accident case and the final else differ only in that
			// last clip.
			sounds.add(getFreewaySound(inc.freewayId));

			String[] fromDigit = getMilesSound(fromMile);
			String[] toDigit = getMilesSound(toMile);

			for (int i = 0; i < fromDigit.length; i++)
			{
				sounds.add(fromDigit[i]);
			}
			sounds.add("con_mile");

			// The range is compared as raw strings, so a single-point incident speaks only one
			// milepost.
			if (!inc.fromMilepost.equals(inc.toMilepost))
			{
				sounds.add("con_to");

				for (int i = 0; i < toDigit.length; i++)
				{
					sounds.add(toDigit[i]);
				}
				sounds.add("con_mile");
			}

			sounds.add("event_cons");

		}
		//道路封閉
		else if (inc.incName.equals("道路封閉"))
		{
			sounds.add(getFreewaySound(inc.freewayId));

			String[] fromDigit = getMilesSound(fromMile);
			String[] toDigit = getMilesSound(toMile);

			for (int i = 0; i < fromDigit.length; i++)
			{
				sounds.add(fromDigit[i]);
			}
			sounds.add("con_mile");

			if (!inc.fromMilepost.equals(inc.toMilepost))
			{
				sounds.add("con_to");

				for (int i = 0; i < toDigit.length; i++)
				{
					sounds.add(toDigit[i]);
				}
				sounds.add("con_mile");
			}

			sounds.add("event_noway");

		}
		//壅塞
		else if (inc.incName.equals("壅塞"))
		{
			sounds.add(getFreewaySound(inc.freewayId));

			String[] fromDigit = getMilesSound(fromMile);
			String[] toDigit = getMilesSound(toMile);

			for (int i = 0; i < fromDigit.length; i++)
			{
				sounds.add(fromDigit[i]);
			}
			sounds.add("con_mile");

			if (!inc.fromMilepost.equals(inc.toMilepost))
			{
				sounds.add("con_to");

				for (int i = 0; i < toDigit.length; i++)
				{
					sounds.add(toDigit[i]);
				}
				sounds.add("con_mile");
			}

			sounds.add("event_jam");

		}
		//事故
		else if (inc.incName.equals("事故"))
		{
			sounds.add(getFreewaySound(inc.freewayId));

			String[] fromDigit = getMilesSound(fromMile);
			String[] toDigit = getMilesSound(toMile);

			for (int i = 0; i < fromDigit.length; i++)
			{
				sounds.add(fromDigit[i]);
			}
			sounds.add("con_mile");

			if (!inc.fromMilepost.equals(inc.toMilepost))
			{
				sounds.add("con_to");

				for (int i = 0; i < toDigit.length; i++)
				{
					sounds.add(toDigit[i]);
				}
				sounds.add("con_mile");
			}

			sounds.add("event_crash");

		}
		//無事件
		else if (inc.incName.equals("無事件"))
		{
			// Null means nothing to announce, so callers must check for null before playing.
			return null;
		}
		//轉向
		else if (inc.incName.equals("轉向"))
		{
			// For this case, the next case and the service-area case, incidentId holds the key of
			// the "inter_" clip; an empty key gives null.
			if (inc.incidentId.equals(""))
			{
				return null;
			}
			else
			{
				sounds.add("con_front");

				sounds.add("inter_" + inc.incidentId);

				sounds.add("con_sug_turn");

				// The "f" suffix selects a different clip from getFreewaySound: freewayId "1"
				// gives "n1f" here and "n1" there.
				sounds.add("n" + inc.freewayId + "f");

			}
		}
		//不轉向
		else if (inc.incName.equals("不轉向"))
		{
			if (inc.incidentId.equals(""))
			{
				return null;
			}
			else
			{
				sounds.add("con_front");

				sounds.add("inter_" + inc.incidentId);

				sounds.add("con_sug_straight");

				sounds.add("n" + inc.freewayId + "f");
			}
		}
		else if (inc.incName.equals("服務區"))
		{
			if (inc.incidentId.equals(""))
			{
				return null;
			}
			else
			{
				// A service area speaks "front", its start milepost, "con_mile" and its "inter_"
				// clip, with no road clip or event ending.
				sounds.add("con_front");

				String[] fromDigit = getMilesSound(fromMile);
				for (int i = 0; i < fromDigit.length; i++)
				{
					sounds.add(fromDigit[i]);
				}
				sounds.add("con_mile");
				sounds.add("inter_" + inc.incidentId);
			}
		}

		else
		{
			// Any other incident name gets the generic "con_event" ending.
			sounds.add(getFreewaySound(inc.freewayId));

			String[] fromDigit = getMilesSound(fromMile);
			String[] toDigit = getMilesSound(toMile);

			for (int i = 0; i < fromDigit.length; i++)
			{
				sounds.add(fromDigit[i]);
			}
			sounds.add("con_mile");

			if (!inc.fromMilepost.equals(inc.toMilepost))
			{
				sounds.add("con_to");

				for (int i = 0; i < toDigit.length; i++)
				{
					sounds.add(toDigit[i]);
				}
				sounds.add("con_mile");
			}

			sounds.add("con_event");
		}

		return sounds.toArray(new String[sounds.size()]);

	}

	public String getFreewaySound(String freewayId)
	{
		return "n" + freewayId;
	}

	public String[] getMilesSound(float mile)
	{
		ArrayList<String> sounds = new ArrayList<String>();
		// Formats with two decimals in the default locale and splits on the dot: 12.3 gives
		// ["12","30"]. A single part is left only when the locale's decimal mark is not a dot.
		String[] parts = String.format("%.2f", mile).split("\\.");

		if (parts.length == 1)
		{
			// i is the place value of each integer digit, read from left to right. Hundreds give
			// "numX00", tens give "numX0" and a non-zero unit gives "numX"; "12" gives num10 and
			// num2, and digits above hundreds add nothing.
			for (int i = parts[0].length() - 1; i >= 0; i--)
			{
				String digit = String.valueOf(parts[0].charAt(parts[0].length() - i - 1));
				if (i == 2)
				{
					sounds.add("num" + digit + "00");
				}
				if (i == 1)
				{
					sounds.add("num" + digit + "0");
				}
				if (i == 0)
				{
					if (!digit.equals("0"))
					{
						sounds.add("num" + digit);
					}
				}
			}
		}
		else if (parts.length == 2)
		{
			for (int i = parts[0].length() - 1; i >= 0; i--)
			{

				String digit = String.valueOf(parts[0].charAt(parts[0].length() - i - 1));
				if (i == 2)
				{
					sounds.add("num" + digit + "00");
				}
				if (i == 1)
				{
					sounds.add("num" + digit + "0");
				}
				if (i == 0)
				{
					if (!digit.equals("0"))
					{
						sounds.add("num" + digit);
					}
				}
			}
			
			
			// "30" adds con_dot and num3, and "05" adds con_dot, num0 and num5, since the first
			// decimal is always spoken; "00" adds nothing.
			String dotpart_1 = String.valueOf(parts[1].charAt(0));
			String dotpart_2 = String.valueOf(parts[1].charAt(1));
			if (!(dotpart_1.equals("0") && dotpart_2.equals("0")))
			{
				sounds.add("con_dot");
				sounds.add("num" + dotpart_1);
				if (!dotpart_2.equals("0"))
					sounds.add("num" + dotpart_2);
			}

			
		}

		return sounds.toArray(new String[sounds.size()]);

	}

	public void playCompactAlert(Context c)
	{
		// Plays one doorbell clip at full volume and releases the player when it finishes.
		String bellName = "doorbell";
		int id = getSndResId(bellName, "raw", c);
		
		MediaPlayer mp = MediaPlayer.create(c, id);
		MediaPlayer.OnCompletionListener onCompleteListener = new MediaPlayer.OnCompletionListener()
		{
			@Override
			public void onCompletion(MediaPlayer mp)
			{
				mp.stop();
				mp.release();
			}

		};
		mp.setVolume(1, 1);
		mp.setOnCompletionListener(onCompleteListener);
		mp.start();
		
	}

	public void playVoiceSequence(final String[] sounds, final Context c)
	{
		try
		{
			// Only the first clip starts here; the listener starts each later one after the
			// previous finishes, so clips never overlap.
			int id = getSndResId(sounds[mIndex], "raw", c);
			MediaPlayer mp = MediaPlayer.create(c, id);

			// The same listener is attached to every later player through
			// setOnCompletionListener(this), so it drives the whole chain.
			MediaPlayer.OnCompletionListener onCompleteListener = new MediaPlayer.OnCompletionListener()
			{
				@Override
				public void onCompletion(MediaPlayer mp)
				{
					try
					{
						// The finished player is released before the next is created, so at most
						// one player is alive at a time.
						mp.stop();
						mp.release();
						mIndex++;
						if (mIndex < sounds.length)
						{
							int id = getSndResId(sounds[mIndex], "raw", c);
							MediaPlayer mp1 = MediaPlayer.create(c, id);
							mp1.setOnCompletionListener(this);
							mp1.start();
						}
					}
					catch (Exception e)
					{
						// Any failure while chaining ends playback, and the remaining clips are
						// skipped.
						System.out.println("error sound id:" + sounds[mIndex]);
					}
				}
			};
			mp.setVolume(1, 1);
			mp.setOnCompletionListener(onCompleteListener);
			mp.start();

		}
		catch (Exception e)
		{
			// A failure on the first clip ends playback before any listener is attached.
			System.out.println("error sound id:" + sounds[mIndex]);
		}
	}
}
