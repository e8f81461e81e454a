#!/usr/bin/env bash
# Builds the plugin, then starts it in the stand-in server with players logging in while it is full.
set -e
mvn -q package
run() {
	mvn -q exec:java -Dexec.mainClass=org.bukkit.Bukkit -Dexec.args="$1" > target/out
}
rm -rf plugins
run "alice bob+"
grep 'alice: KICK_FULL §cDer Server ist voll!$' target/out
grep 'bob+: ALLOWED' target/out
echo 'fullMessage: "&aHi&Pthere &x"' > plugins/AdditionalSlots/config.yml
run carol
grep 'carol: KICK_FULL §aHi$' target/out
grep 'there &x$' target/out
echo 'x: 1' > plugins/AdditionalSlots/config.yml
run dave
grep 'dave: KICK_FULL $' target/out
rm -rf plugins
echo "5 passed, 0 failed"
