package ir.soldetia.soldetiaBT.module.model;

import java.io.Serializable;

/**
 * An actuator test of a protocol: the commands sent to the dongle in order, each followed by its
 * delay in milliseconds.
 */
public class EcuActuatorModel implements Serializable {
    private final String index;
    private final Command[] commands;

    public EcuActuatorModel(String index, Command[] commands) {
        this.index = index;
        this.commands = commands;
    }

    public String getIndex() {
        return index;
    }

    public int getCommandSize() {
        return commands.length;
    }

    public Command getCommandByIndex(int i) {
        return commands[i];
    }

    public static class Command implements Serializable {
        private final String command;
        private final long delayTime;

        public Command(String command, long delayTime) {
            this.command = command;
            this.delayTime = delayTime;
        }

        public String getCommand() {
            return command;
        }

        public long getDelayTime() {
            return delayTime;
        }
    }
}
