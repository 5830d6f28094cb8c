package com.zenvevio.launcher;

import android.app.Application;
import android.media.SoundPool;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import unnamed.DeviceShell;
import unnamed.DeviceState;
import unnamed.Encoder;
import unnamed.GameEntity;
import unnamed.NavAction;
import unnamed.QuitProbe;
import unnamed.RetroArchCommandPort;
import unnamed.ShellCommandRunner;

/**
 * The start's Device step (see Start): with device access on and the stand-in root shell
 * (DeviceShell) found by the app's probe, a nes game is launched in RetroArch, then a gba game in
 * mGBA, which stops RetroArch: first with the stand-in RetroArch answering on its command port
 * (GET_STATUS, QUIT), then with it silent (the shell's force-stop). Prints what was sent.
 * Before that, with menu music and "your music" on and a track for the nes game in the data
 * folder, and the UI sounds on, the home screen's focus moves from the gba game to the nes game:
 * prints what the music (Media3's ExoPlayer) plays, the UI sounds played (Robolectric's
 * SoundPool), and the status bar's device state. Then the code's shake (VibrationPatternPlayer),
 * the tier picked for a device's memory and chip, and a command through the shell runner.
 */
final class StartDevice {
    static void run(Application app) throws Exception {
        File work = Files.createTempDirectory("device").toFile();
        String[] program = ShellCommandRunner.program;
        int port = QuitProbe.commandPort;
        DeviceShell shell = DeviceShell.install(new File(work, "device"));
        try (RetroArchCommandPort retroArch = new RetroArchCommandPort()) {
            QuitProbe.commandPort = retroArch.port();
            retroArch.onQuit = () -> shell.stopped("com.retroarch.aarch64");
            System.out.println("device: RetroArch command port stand-in on 127.0.0.1:" + retroArch.port() + " (QuitProbe.commandPort)");
            System.out.println("device: device access on, root shell found: " + StopSteps.enableShell(app));
            List<GameEntity> games = StopSteps.twoGames(app, new File(work, "roms"));
            GameEntity quest = games.get(0);
            GameEntity racer = games.get(1);
            SoundSteps.sounds(app, true);
            MusicSteps.musicOnAndHome(app, work, quest);
            SoundPool pool = SoundSteps.loaded(app);
            System.out.println("device: music on; home focus on " + racer.getTitle() + ": plays " + MusicSteps.focus(app, null, racer));
            System.out.println("device: home focus down to " + quest.getTitle() + ": plays " + MusicSteps.focus(app, NavAction.Down, quest));
            MusicSteps.until(() -> !SoundSteps.played(app, pool).isEmpty());
            System.out.println("device: UI sounds on (drops set): played " + SoundSteps.played(app, pool));
            System.out.println("device: home screen left: music " + MusicSteps.leaveHome(app));
            Encoder.get(app).getDeviceMonitor().refresh();
            DeviceState state = (DeviceState) Encoder.get(app).getDeviceMonitor().getState().getValue();
            System.out.println("device: status bar " + state);
            System.out.println("device: shake (VibrationPatternPlayer, density 2) on a changed value: offsets "
                    + DeviceSteps.shake(new int[] {0}, true, 1));
            System.out.println("device: tier for 8 GB and chip SM8550: " + DeviceSteps.tier(app, 8, "SM8550"));
            System.out.println("device: tier for 3 GB and chip SM8550: " + DeviceSteps.tier(app, 3, "SM8550"));
            System.out.println("device: tier for 8 GB and chip MT6765: " + DeviceSteps.tier(app, 8, "MT6765"));
            System.out.println("device: shell runner, `echo hello`: " + DeviceSteps.shell(app, "echo hello"));
            System.out.println("device: shell runner, `echo gone; exit 3`: " + DeviceSteps.shell(app, "echo gone; exit 3"));
            for (String status : new String[] {retroArch.status, null}) {
                retroArch.status = status;
                System.out.println("device: RetroArch answers GET_STATUS with " + (status == null ? "nothing" : "\"" + status + "\""));
                launch(shell, retroArch, quest);
                shell.running("com.retroarch.aarch64");
                System.out.println("device:   running " + shell.running());
                launch(shell, retroArch, racer);
                System.out.println("device:   running " + shell.running());
            }
        } finally {
            ShellCommandRunner.program = program;
            QuitProbe.commandPort = port;
        }
    }

    /** Launches the game; prints the result, what went to RetroArch's port and what the shell ran. */
    private static void launch(DeviceShell shell, RetroArchCommandPort retroArch, GameEntity game) throws Exception {
        retroArch.received.clear();
        int asked = shell.commands().size();
        String result = StopSteps.launch(game);
        List<String> commands = shell.commands();
        System.out.println("device: launch " + game.getSystemId() + " \"" + game.getTitle() + "\" -> " + result
                + "; sent to RetroArch over UDP " + retroArch.received + "; shell ran " + commands.subList(asked, commands.size()));
    }
}
